/*
 * Builds a vertical list of contact rows from the contacts of the language saved in shared
 * preferences, falling back to the English code when none is saved. A Telegram row and an email
 * row are each added only when that value is neither null nor empty. The view can therefore end up
 * with zero, one or two rows. Every row takes its text colour from the styled attribute and is
 * appended in the order it is created.
 */
package com.brarono.mostbetcash.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import clicks.ContactClickListener
import com.google.android.material.textview.MaterialTextView
import com.brarono.mostbetcash.R
import contacts.TelegramClickListener
import databinding.ItemContactBinding
import language.Language

class ContactsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val textColor: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ContactsView).apply {
            // Index 0 of the ContactsView styleable; black when the attribute is unset.
            textColor = getColor(0, Color.BLACK)
            recycle()
        }

        orientation = VERTICAL

        // The language is read once, at construction, so a later language change shows up only in
        // newly created views.
        val lang = Language.fromCode(context.getSharedPreferences("pref_name", Context.MODE_PRIVATE).getString("pref_language", Language.ENG.code))
        val contacts = lang.contacts

        var telegram = contacts.telegram
        if (!telegram.isNullOrEmpty()) {
            createContactItem()
                .apply {
                    tvText.setText(R.string.contacts_telegram)
                    ivIcon.setImageResource(R.drawable.ic_contact_telegram)
                    root.setOnClickListener(TelegramClickListener(this@ContactsView, telegram))
                }
        }
        var email = contacts.email
        if (!email.isNullOrEmpty()) {
            createContactItem()
                .apply {
                    tvText.setText(R.string.contacts_email)
                    ivIcon.setImageResource(R.drawable.ic_contact_email)
                    root.setOnClickListener(ContactClickListener(email, this@ContactsView, 2))
                }
        }
    }

    private fun createContactItem(): ItemContactBinding {
        // Inflated with attachToRoot false so the row gets layout params from this parent; it is
        // added explicitly below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_contact, this, false)
        val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivIcon))
        val tvText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvText))
        // The cast requires the root of item_contact to be a LinearLayout; any other root throws
        // ClassCastException.
        return ItemContactBinding(view as LinearLayout, ivIcon, tvText)
            .apply { tvText.setTextColor(textColor) }
            .also { addView(it.root) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

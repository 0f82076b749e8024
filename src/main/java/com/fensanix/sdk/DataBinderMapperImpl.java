/*
 * Turns an inflated view plus its layout resource id into the matching generated binding object
 * for thirteen chat-item and fragment layouts. The static table maps each layout id to a small
 * index. `b` looks the id up, requires a tag on the view, and builds the binding only when that
 * tag equals the expected "layout/<name>_0" string. Ids missing from the table give null, leaving
 * them to other mappers such as the one returned by `collectDependencies`.
 */
package com.fensanix.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.brarono.mostbetcash.R;

import databinding.AgentFileItemBinding;
import databinding.AgentImageItemBinding;
import databinding.AgentTextItemBinding;
import databinding.ClientFileItemBinding;
import databinding.ClientImageItemBinding;
import databinding.ClientTextItemBinding;
import databinding.ContactFormItemBinding;
import databinding.EventItemBinding;
import databinding.JivoChatFragmentBinding;
import databinding.RatingItemBinding;
import databinding.UnsupportedItemBinding;
import databinding.UploadingFileItemBinding;
import databinding.UploadingImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the index of their binding class.
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Indices start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 must mean
    // "not ours". Adding a layout needs both a new entry here and a `case` with the same index in
    // `b`.
    layoutIds.put(R.layout.dg_item_agent_file, 1);
    layoutIds.put(R.layout.dg_item_agent_image, 2);
    layoutIds.put(R.layout.dg_item_agent_text, 3);
    layoutIds.put(R.layout.dg_item_client_file, 4);
    layoutIds.put(R.layout.dg_item_client_image, 5);
    layoutIds.put(R.layout.dg_item_client_text, 6);
    layoutIds.put(R.layout.dg_item_contact_form, 7);
    layoutIds.put(R.layout.dg_item_event, 8);
    layoutIds.put(R.layout.dg_item_rating, 9);
    layoutIds.put(R.layout.dg_item_unsupported, 10);
    layoutIds.put(R.layout.dg_item_uploading_file, 11);
    layoutIds.put(R.layout.dg_item_uploading_image, 12);
    layoutIds.put(R.layout.fragment_jivo_chat, 13);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // For example, R.layout.dg_item_event gives 8, while a layout id that was never put into the
    // table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This guard keeps unknown layouts out of the tag check, so they reach the null return instead
    // of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout variant. Without a tag there is no way to
      // confirm that the view tree matches the binding class, so this fails loudly rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one literal string. A mismatch, such as a view from
      // another layout or variant, throws instead of building a binding over the wrong views.
      // Calling `equals` on the literal also handles a non-String tag, which compares as false.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dg_item_agent_file_0".equals(tag)) {
            return new AgentFileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_agent_file is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dg_item_agent_image_0".equals(tag)) {
            return new AgentImageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_agent_image is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dg_item_agent_text_0".equals(tag)) {
            return new AgentTextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_agent_text is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dg_item_client_file_0".equals(tag)) {
            return new ClientFileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_client_file is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dg_item_client_image_0".equals(tag)) {
            return new ClientImageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_client_image is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dg_item_client_text_0".equals(tag)) {
            return new ClientTextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_client_text is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dg_item_contact_form_0".equals(tag)) {
            return new ContactFormItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_contact_form is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dg_item_event_0".equals(tag)) {
            return new EventItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_event is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dg_item_rating_0".equals(tag)) {
            return new RatingItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_rating is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dg_item_unsupported_0".equals(tag)) {
            return new UnsupportedItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_unsupported is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dg_item_uploading_file_0".equals(tag)) {
            return new UploadingFileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_uploading_file is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dg_item_uploading_image_0".equals(tag)) {
            return new UploadingImageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dg_item_uploading_image is invalid. Received: " + tag);
        }
        // Index 13 is the last one put into the table, so every non-zero lookup result has a case
        // and the switch needs no default.
        case  13: {
          if ("layout/fragment_jivo_chat_0".equals(tag)) {
            return new JivoChatFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_jivo_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }
}

/*
 * Connects the address success layout to the generic success dialog by passing its inflate
 * function and a lambda that wraps the binding's title, description and button in an
 * AddressSuccessState.
 */
package io.mbc.app.ui.main.profile.address.success

import databinding.ProfileAddressSuccessBinding

import io.mbc.presentation.ui.main.profile.address.success.ProfileAddressSuccessDialog

import success.AddressSuccessState

class MbcProfileAddressSuccessDialog :
    ProfileAddressSuccessDialog<ProfileAddressSuccessBinding>(
        ProfileAddressSuccessBinding::inflate,
        { binding ->
            AddressSuccessState(
                title = binding.title,
                description = binding.description,
                button = binding.button,
            )
        }
    ) {

    companion object
}

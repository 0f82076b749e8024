/*
 * Connects the profile address layout to the generic address dialog. The base class receives the
 * layout's inflate function and a lambda, and the lambda copies the inflated binding's views into
 * an AddressViews holder, so the shared dialog logic works with those views without knowing the
 * binding type.
 */
package io.mbc.app.ui.main.profile.address

import address.AddressViews

import databinding.ProfileAddressBinding

import io.mbc.presentation.ui.main.profile.address.ProfileAddressDialog

/**
 * Every AddressViews argument is taken directly from the binding view of the same name.
 */
class MbcProfileAddressDialog : ProfileAddressDialog<ProfileAddressBinding>(
    ProfileAddressBinding::inflate,
    { binding ->
        AddressViews(
            back = binding.back,
            title = binding.title,
            description = binding.description,
            container = binding.container,
            clearIcon = binding.clearIcon,
            clearText = binding.clearText,
            address = binding.address,
            addressField = binding.addressField,
            additionalInformation = binding.additionalInformation,
            additionalInformationField = binding.additionalInformationField,
            city = binding.city,
            cityField = binding.cityField,
            save = binding.save,
            country = binding.country,
        )
    }
) {

    companion object
}

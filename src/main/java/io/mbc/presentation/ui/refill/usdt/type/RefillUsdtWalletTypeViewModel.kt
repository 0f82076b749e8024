/*
 * Drives a screen for choosing a USDT wallet type with a search box. A Data event marks the given
 * type as selected and loads the available types into a local cache. It then posts Submit, which
 * filters that cache by the current search text and publishes the result as the wallet type list
 * in state. Search changes store the text and post Submit again, so the list stays in sync with
 * the query. Until the load completes, the cache is empty and Submit publishes an empty list.
 */
package io.mbc.presentation.ui.refill.usdt.type

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtWalletTypeInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class RefillUsdtWalletTypeViewModel @Inject constructor(
    private val interactor: RefillUsdtWalletTypeInteractor,
) : BaseComposeViewModel<RefillUsdtWalletTypeState, RefillUsdtWalletTypeEffect, RefillUsdtWalletTypeEvent>(
    RefillUsdtWalletTypeState(),
    interactor,
    Translations.RefillUsdtWalletType,
) {
    /**
     * Holds the full unfiltered result, so filtering never loses items and a cleared search
     * restores the whole list.
     */
    private val cryptoWalletTypeList: ArrayList<CryptoWalletType> = ArrayList()

    override fun onHandle(event: RefillUsdtWalletTypeEvent) {
        when (event) {
            is RefillUsdtWalletTypeEvent.Data -> setData(event)
            is RefillUsdtWalletTypeEvent.Submit -> submit(event)
            is RefillUsdtWalletTypeEvent.SearchTextChanged -> onSearchTextChanged(event)
            is RefillUsdtWalletTypeEvent.WalletTypeSelected -> onWalletTypeSelected(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.RefillUsdtWalletType.Title),
                    search = get(Translations.RefillUsdtWalletType.Search),
                    searchCancel = get(Translations.RefillUsdtWalletType.SearchCancel),
                    addressErc = get(Translations.RefillUsdtWalletType.AddressErc),
                    addressTrc = get(Translations.RefillUsdtWalletType.AddressTrc),
                    apply = get(Translations.RefillUsdtWalletType.Apply)
                )
            )
        }
    }

    private fun setData(event: RefillUsdtWalletTypeEvent.Data) {
        setWalletTypeState { copy(selected = event.cryptoWalletType) }

        execute(event) { interactor.getAvailableCryptoWalletTypes() }
            .noLoading()
            .subscribe {
                // Clearing first means a repeated Data event replaces the cache instead of
                // appending duplicates.
                cryptoWalletTypeList.clear()
                cryptoWalletTypeList += it

                postExt(RefillUsdtWalletTypeEvent.Submit)
            }
    }

    private fun submit(@Suppress("UNUSED_PARAMETER") event: RefillUsdtWalletTypeEvent.Submit) {
        // Matching ignores case, so a search of "erc" keeps any type whose name contains "ERC". A
        // search made only of spaces counts as blank and keeps every type.
        val filteredCryptoWalletTypeList: List<CryptoWalletType> = if (state.search.isBlank().not()) {
            cryptoWalletTypeList.filter { it.name.contains(state.search, true) }
        } else {
            cryptoWalletTypeList
        }

        setWalletTypeState { copy(list = filteredCryptoWalletTypeList.toPersistentList()) }
    }

    private fun onSearchTextChanged(event: RefillUsdtWalletTypeEvent.SearchTextChanged) {
        setState { copy(search = event.text) }

        // Submit reads state.search, so the new text must be stored before it runs.
        postExt(RefillUsdtWalletTypeEvent.Submit)
    }

    private fun onWalletTypeSelected(event: RefillUsdtWalletTypeEvent.WalletTypeSelected) {
        setWalletTypeState { copy(selected = event.cryptoWalletType) }
    }

    /**
     * Applies the update to the walletType part of state only.
     */
    private fun setWalletTypeState(
        onNewState: RefillUsdtWalletTypeState.WalletType.() -> RefillUsdtWalletTypeState.WalletType,
    ) = setState(
        { walletType },
        { copy(walletType = it.onNewState()) }
    )
}

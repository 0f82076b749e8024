package io.mbc.presentation.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.mbc.domain.interactors.refill.player.RefillPlayerCancelInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerCanceledInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmedInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerFailedInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerFormInteractor;
import io.mbc.domain.interactors.refill.player.RefillPlayerSortPickerInteractor;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCancelInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCancelInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCanceledInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCanceledInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmedInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmedInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFailedInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFailedInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFormInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFormInteractorImpl_Factory;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerSortPickerInteractorImpl;
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerSortPickerInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.RuleAcceptInteractor;
import io.mbc.domain.interactors.rule.RuleItemInteractor;
import io.mbc.domain.interactors.rule.RuleListInteractor;
import io.mbc.domain.interactors.rule.impl.RuleAcceptInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleAcceptInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.impl.RuleItemInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleItemInteractorImpl_Factory;
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl;
import io.mbc.domain.interactors.rule.impl.RuleListInteractorImpl_Factory;
import io.mbc.domain.interactors.tariff.TariffInteractor;
import io.mbc.domain.interactors.tariff.impl.TariffInteractorImpl;
import io.mbc.domain.interactors.tariff.impl.TariffInteractorImpl_Factory;
import io.mbc.domain.interactors.update.UpdateAvailableInteractor;
import io.mbc.domain.interactors.update.UpdateDownloadInteractor;
import io.mbc.domain.interactors.update.impl.UpdateAvailableInteractorImpl;
import io.mbc.domain.interactors.update.impl.UpdateAvailableInteractorImpl_Factory;
import io.mbc.domain.interactors.update.impl.UpdateDownloadInteractorImpl;
import io.mbc.domain.interactors.update.impl.UpdateDownloadInteractorImpl_Factory;
import io.mbc.domain.interactors.webim.SupportChatInteractor;
import io.mbc.domain.interactors.webim.SupportFileDeleteInteractor;
import io.mbc.domain.interactors.webim.impl.SupportChatInteractorImpl;
import io.mbc.domain.interactors.webim.impl.SupportChatInteractorImpl_Factory;
import io.mbc.domain.interactors.webim.impl.SupportFileDeleteInteractorImpl;
import io.mbc.domain.interactors.webim.impl.SupportFileDeleteInteractorImpl_Factory;
import io.mbc.presentation.dagger.components.main.home.tariff.TariffComponent;
import io.mbc.presentation.dagger.components.main.refill.player.RefillPlayerComponent;
import io.mbc.presentation.dagger.components.main.rule.RuleComponent;
import io.mbc.presentation.dagger.components.main.support.SupportComponent;
import io.mbc.presentation.dagger.components.updater.UpdateComponent;
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmViewModel;
import io.mbc.presentation.ui.main.refill.player.confirmed.RefillPlayerConfirmedViewModel;
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedViewModel;
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormViewModel;
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerViewModel;
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel;
import io.mbc.presentation.ui.main.rule.item.RuleItemViewModel;
import io.mbc.presentation.ui.main.rule.list.RuleListViewModel;
import io.mbc.presentation.ui.main.support.chat.SupportChatViewModel;
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteViewModel;
import io.mbc.presentation.ui.main.tariff.TariffViewModel;
import io.mbc.presentation.ui.update.available.UpdateAvailableViewModel;
import io.mbc.presentation.ui.update.downloading.UpdateDownloadingViewModel;

/**
 * Entry point for building the application graph; the private constructor leaves builder() as the
 * only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each instance owns its own memoized interactor providers, so update interactors live exactly
   * as long as this component instance.
   */
  private static final class UpdateComponentImpl implements UpdateComponent {
    Provider<UpdateAvailableInteractor> provideUpdateAvailableInteractorProvider;

    Provider<UpdateDownloadInteractor> provideUpdateDownloadInteractorProvider;

    Provider<UpdateAvailableInteractorImpl> updateAvailableInteractorImplProvider;

    Provider<UpdateDownloadInteractorImpl> updateDownloadInteractorImplProvider;

    private final UpdateComponentImpl updateComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent is stored before initialize() runs because every factory below reads its
     * providers. Those providers must already be assigned when this constructor is called.
     */
    UpdateComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Each interactor factory is assigned first and then wrapped. DoubleCheck.provider rejects a
     * null delegate, so reversing a pair would fail at construction.
     */
    private void initialize() {
      this.updateAvailableInteractorImplProvider = UpdateAvailableInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideUpdateMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      // After the first get(), every later get() on this component returns the same interactor.
      // Both update view models therefore share one instance per component.
      this.provideUpdateAvailableInteractorProvider = DoubleCheck.provider(updateAvailableInteractorImplProvider);
      this.updateDownloadInteractorImplProvider = UpdateDownloadInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideUpdateDownloadInteractorProvider = DoubleCheck.provider(updateDownloadInteractorImplProvider);
    }

    @Override
    public UpdateAvailableViewModel getUpdateAvailableViewModel() {
      // A new view model is created on each call, but the interactor is shared. State held in the
      // interactor is seen by every view model from this component.
      return new UpdateAvailableViewModel(provideUpdateAvailableInteractorProvider.get());
    }

    @Override
    public UpdateDownloadingViewModel getUpdateDownloadingViewModel() {
      return new UpdateDownloadingViewModel(provideUpdateDownloadInteractorProvider.get());
    }
  }

  /**
   * Each build() creates a fresh component with fresh memoized providers. Two builds from the same
   * parent never share interactors.
   */
  private static final class UpdateComponentBuilder implements UpdateComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private UpdateComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Nothing is instantiated here; interactors are created lazily on the first view model
     * request.
     */
    @Override
    public UpdateComponent build() {
      return new UpdateComponentImpl(appComponentImpl);
    }
  }

  /**
   * Needs the home component as well as the app component, because the tariff mediator is provided
   * at the home level.
   */
  private static final class TariffComponentImpl implements TariffComponent {
    Provider<TariffInteractor> provideTariffInteractorProvider;

    Provider<TariffInteractorImpl> tariffInteractorImplProvider;

    private final TariffComponentImpl tariffComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final HomeComponentImpl homeComponentImpl;

    TariffComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        HomeComponentImpl homeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.homeComponentImpl = homeComponentImpl;
      initialize();
    }

    private void initialize() {
      // The tariff mediator comes from homeComponentImpl while the rest come from the app
      // component. The interactor is therefore tied to the home component instance this was built
      // from.
      this.tariffInteractorImplProvider = TariffInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, homeComponentImpl.provideTariffMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideTariffInteractorProvider = DoubleCheck.provider(tariffInteractorImplProvider);
    }

    @Override
    public TariffViewModel getTariffViewModel() {
      return new TariffViewModel(provideTariffInteractorProvider.get());
    }
  }

  /**
   * Carries all three parent references, so a tariff component can only be built from within a
   * home component.
   */
  private static final class TariffComponentBuilder implements TariffComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final HomeComponentImpl homeComponentImpl;

    private TariffComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, HomeComponentImpl homeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.homeComponentImpl = homeComponentImpl;
    }

    @Override
    public TariffComponent build() {
      return new TariffComponentImpl(appComponentImpl, mainComponentImpl, homeComponentImpl);
    }
  }

  /**
   * The chat and file-delete interactors are memoized separately. They are two distinct objects
   * per component, linked only through the mediators they both receive.
   */
  private static final class SupportComponentImpl implements SupportComponent {
    Provider<SupportFileDeleteInteractor> provideWebimFileDeleteInteractorProvider;

    Provider<SupportChatInteractor> provideWebimInteractorProvider;

    Provider<SupportChatInteractorImpl> supportChatInteractorImplProvider;

    Provider<SupportFileDeleteInteractorImpl> supportFileDeleteInteractorImplProvider;

    private final SupportComponentImpl supportComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    SupportComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    /**
     * The badge and webim mediators are read from mainComponentImpl. The remaining dependencies
     * are read from the app component.
     */
    private void initialize() {
      // The chat interactor is wired to the verification mediator, but the file-delete interactor
      // below is not. The two factory signatures differ, so their argument lists are not
      // interchangeable.
      this.supportChatInteractorImplProvider = SupportChatInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideWebimMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      // This field is named after webim but holds the SupportChatInteractor. Renaming it would not
      // change the binding.
      this.provideWebimInteractorProvider = DoubleCheck.provider(supportChatInteractorImplProvider);
      this.supportFileDeleteInteractorImplProvider = SupportFileDeleteInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideWebimMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideWebimFileDeleteInteractorProvider = DoubleCheck.provider(supportFileDeleteInteractorImplProvider);
    }

    @Override
    public SupportChatViewModel getSupportChatViewModel() {
      // Only the interactor is scoped to this component. Context, file helper and the webim
      // utilities come from app-level providers, whose lifetime is set by the app component, not
      // this one.
      return new SupportChatViewModel(appComponentImpl.provideContextProvider.get(), provideWebimInteractorProvider.get(), appComponentImpl.provideFileHelperProvider.get(), appComponentImpl.webimHackUtilsProvider.get());
    }

    @Override
    public SupportFileDeleteViewModel getSupportFileDeleteViewModel() {
      return new SupportFileDeleteViewModel(provideWebimFileDeleteInteractorProvider.get());
    }
  }

  private static final class SupportComponentBuilder implements SupportComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private SupportComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public SupportComponent build() {
      return new SupportComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  /**
   * The three rule interactors are memoized per component instance. The accept, item and list
   * screens built from one instance reuse the same interactors.
   */
  private static final class RuleComponentImpl implements RuleComponent {
    Provider<RuleAcceptInteractor> provideRuleAcceptInteractorProvider;

    Provider<RuleItemInteractor> provideRuleItemInteractorProvider;

    Provider<RuleListInteractor> provideRuleListInteractorProvider;

    Provider<RuleAcceptInteractorImpl> ruleAcceptInteractorImplProvider;

    Provider<RuleItemInteractorImpl> ruleItemInteractorImplProvider;

    Provider<RuleListInteractorImpl> ruleListInteractorImplProvider;

    private final RuleComponentImpl ruleComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    RuleComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    /**
     * Only the list interactor reads from mainComponentImpl, through its badge mediator. The
     * accept interactor alone also receives the auth mediator.
     */
    private void initialize() {
      this.ruleAcceptInteractorImplProvider = RuleAcceptInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideAuthMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleAcceptInteractorProvider = DoubleCheck.provider(ruleAcceptInteractorImplProvider);
      this.ruleItemInteractorImplProvider = RuleItemInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleItemInteractorProvider = DoubleCheck.provider(ruleItemInteractorImplProvider);
      this.ruleListInteractorImplProvider = RuleListInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, appComponentImpl.provideRuleMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRuleListInteractorProvider = DoubleCheck.provider(ruleListInteractorImplProvider);
    }

    @Override
    public RuleAcceptViewModel getRuleAcceptViewModel() {
      return new RuleAcceptViewModel(provideRuleAcceptInteractorProvider.get());
    }

    /**
     * The method name says info but returns the item view model. The name is fixed by the
     * interface it overrides.
     */
    @Override
    public RuleItemViewModel getRuleInfoViewModel() {
      return new RuleItemViewModel(provideRuleItemInteractorProvider.get());
    }

    /**
     * This method returns the list view model despite its shorter name. The name comes from the
     * interface.
     */
    @Override
    public RuleListViewModel getRuleViewModel() {
      return new RuleListViewModel(provideRuleListInteractorProvider.get());
    }
  }

  private static final class RuleComponentBuilder implements RuleComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private RuleComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public RuleComponent build() {
      return new RuleComponentImpl(appComponentImpl, mainComponentImpl);
    }
  }

  /**
   * Holds seven interactor bindings for the player refill flow. Each one is memoized separately
   * for the life of this component instance.
   */
  private static final class RefillPlayerComponentImpl implements RefillPlayerComponent {
    Provider<RefillPlayerCancelInteractor> provideRefillPlayerCancelInteractorProvider;

    Provider<RefillPlayerCanceledInteractor> provideRefillPlayerCanceledInteractorProvider;

    Provider<RefillPlayerConfirmInteractor> provideRefillPlayerConfirmInteractorProvider;

    Provider<RefillPlayerConfirmedInteractor> provideRefillPlayerConfirmedInteractorProvider;

    Provider<RefillPlayerFailedInteractor> provideRefillPlayerFailedInteractorProvider;

    Provider<RefillPlayerFormInteractor> provideRefillPlayerFormInteractorProvider;

    Provider<RefillPlayerSortPickerInteractor> provideRefillPlayerSortPickerInteractorProvider;

    Provider<RefillPlayerCancelInteractorImpl> refillPlayerCancelInteractorImplProvider;

    Provider<RefillPlayerCanceledInteractorImpl> refillPlayerCanceledInteractorImplProvider;

    Provider<RefillPlayerConfirmInteractorImpl> refillPlayerConfirmInteractorImplProvider;

    Provider<RefillPlayerConfirmedInteractorImpl> refillPlayerConfirmedInteractorImplProvider;

    Provider<RefillPlayerFailedInteractorImpl> refillPlayerFailedInteractorImplProvider;

    Provider<RefillPlayerFormInteractorImpl> refillPlayerFormInteractorImplProvider;

    Provider<RefillPlayerSortPickerInteractorImpl> refillPlayerSortPickerInteractorImplProvider;

    private final RefillPlayerComponentImpl refillPlayerComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    RefillPlayerComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      initialize();
    }

    /**
     * The interactors are independent of one another, so the order of the pairs does not matter.
     * Within each pair, the factory must still be assigned before it is wrapped.
     */
    private void initialize() {
      // The form interactor takes the most inputs: verification, badge, cashpoint and
      // refill-player mediators on top of the common localisation, language, network and analytics
      // ones.
      this.refillPlayerFormInteractorImplProvider = RefillPlayerFormInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideVerificationMediatorProvider, mainComponentImpl.provideBadgeMediatorProvider, mainComponentImpl.provideCashpointMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerFormInteractorProvider = DoubleCheck.provider(refillPlayerFormInteractorImplProvider);
      this.refillPlayerFailedInteractorImplProvider = RefillPlayerFailedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerFailedInteractorProvider = DoubleCheck.provider(refillPlayerFailedInteractorImplProvider);
      // Language is passed before localisation here, the reverse of the sibling factories. The
      // order follows this factory's own parameter list, so keep it as written.
      this.refillPlayerSortPickerInteractorImplProvider = RefillPlayerSortPickerInteractorImpl_Factory.create(appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerSortPickerInteractorProvider = DoubleCheck.provider(refillPlayerSortPickerInteractorImplProvider);
      // The confirm and cancel interactors receive the refill-player mediator from the main
      // component. The failed, confirmed and canceled interactors receive only the common
      // dependencies.
      this.refillPlayerConfirmInteractorImplProvider = RefillPlayerConfirmInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerConfirmInteractorProvider = DoubleCheck.provider(refillPlayerConfirmInteractorImplProvider);
      this.refillPlayerConfirmedInteractorImplProvider = RefillPlayerConfirmedInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerConfirmedInteractorProvider = DoubleCheck.provider(refillPlayerConfirmedInteractorImplProvider);
      this.refillPlayerCancelInteractorImplProvider = RefillPlayerCancelInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, mainComponentImpl.provideRefillPlayerMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerCancelInteractorProvider = DoubleCheck.provider(refillPlayerCancelInteractorImplProvider);
      this.refillPlayerCanceledInteractorImplProvider = RefillPlayerCanceledInteractorImpl_Factory.create(appComponentImpl.provideLocalisationMediatorProvider, appComponentImpl.provideLanguageMediatorProvider, appComponentImpl.provideNetworkManagerProvider, appComponentImpl.provideAnalyticsManagerProvider);
      this.provideRefillPlayerCanceledInteractorProvider = DoubleCheck.provider(refillPlayerCanceledInteractorImplProvider);
    }

    @Override
    public RefillPlayerFormViewModel getRefillPlayerFormViewModel() {
      return new RefillPlayerFormViewModel(provideRefillPlayerFormInteractorProvider.get());
    }

    @Override
    public RefillPlayerFailedViewModel getRefillPlayerFailedViewModel() {
      return new RefillPlayerFailedViewModel(provideRefillPlayerFailedInteractorProvider.get());
    }

    @Override
    public RefillPlayerSortPickerViewModel getRefillPlayerSortPickerViewModel() {
      return new RefillPlayerSortPickerViewModel(provideRefillPlayerSortPickerInteractorProvider.get());
    }

    @Override
    public RefillPlayerConfirmViewModel getRefillPlayerConfirmViewModel() {
      return new RefillPlayerConfirmViewModel(provideRefillPlayerConfirmInteractorProvider.get());
    }

    /**
     * The method name says success but returns the confirmed view model. The name is fixed by the
     * interface.
     */
    @Override
    public RefillPlayerConfirmedViewModel getRefillPlayerSuccessViewModel() {
      return new RefillPlayerConfirmedViewModel(provideRefillPlayerConfirmedInteractorProvider.get());
    }
  }
}

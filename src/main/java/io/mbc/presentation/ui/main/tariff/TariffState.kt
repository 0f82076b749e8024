/*
 * Models the immutable state of a tariff screen, pairing localized label strings with tariff
 * details whose rows form a table of title and value lines.
 */
package io.mbc.presentation.ui.main.tariff

import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Both parts have defaults, so TariffState() gives blank strings, false flags and no rows.
 */
public data class TariffState(
	val localizationState: LocalizationState = LocalizationState(),
	val tariffState: TariffDetails = TariffDetails(),
) : BaseState() {

	/**
	 * Each row is either a title or a value line with two or three columns; only three-column
	 * value rows carry an isActive flag.
	 */
	public sealed interface TariffItem {
		public data class TitleTriple(
			val title1: String,
			val title2: String,
			val title3: String,
		) : TariffItem
		public data class TitleDouble(
			val title1: String,
			val title2: String,
		) : TariffItem
		public data class ValueTriple(
			val value1: String,
			val value2: String,
			val value3: String,
			val isActive: Boolean,
		) : TariffItem
		public data class ValueDouble(
			val value1: String,
			val value2: String,
		) : TariffItem
	}

	public data class TariffDetails(
		val tariff: String = "",
		val appendFromText: String = "",
		val tariffList: PersistentList<TariffItem> = persistentListOf(),
		val isThresholdDescriptionVisible: Boolean = false,
		val isTieredTariffStepUndefined: Boolean = false,
	) {
		// Printed as "TariffState(...)" rather than under the class name.
		override fun toString(): String =
			"TariffState(tariff=$tariff, appendFromText=$appendFromText, tariffList=$tariffList" +
				", isThresholdDescriptionVisible=$isThresholdDescriptionVisible" +
				", isTieredTariffStepUndefined=$isTieredTariffStepUndefined)"
	}

	public data class LocalizationState(
		val title: String = "",
		val tieredTariffStepUndefined: String = "",
		val thresholdDescription: String = ""
	)
}

/*
 * Shows a single rule. On a Data event it subscribes to the interactor's rule list, finds the rule
 * whose id matches, and writes that rule's title and its content, wrapped in a full HTML page,
 * into the screen state. Each later emission of the list repeats the lookup and overwrites the
 * title and content.
 */
package io.mbc.presentation.ui.main.rule.item

import io.mbc.domain.interactors.rule.RuleItemInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RuleItemViewModel @Inject constructor(
	private val interactor: RuleItemInteractor
) : BaseComposeViewModel<RuleItemState, RuleItemEffect, RuleItemEvent>(
	initState = RuleItemState(),
	interactor = interactor,
	Translations.None
) {

	companion object {
		// HTML page template; the rule content is inserted at %s
		private const val WRAP_HTML = """<!DOCTYPE html>
<html dir="auto">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">

    <style>
        html, body {
            margin: 0;
            padding: 0;
            background: #FFFFFF;
            color: #000000;
            font-size: 16px;
            line-height: 1.5;
            word-wrap: break-word;
            overflow-wrap: break-word;
            direction: auto;
            unicode-bidi: plaintext;
        }
        
        body {
            text-align: start;
        }

        p, div, span, li, td, th {
            unicode-bidi: plaintext;
            text-align: start;
        }
        
        img {
            max-width: 100%%;
            height: auto;
            display: block;
        }

        p {
            margin: 0 0 12px 0;
        }

        a {
            color: #2962FF;
            text-decoration: none;
        }
    </style>
</head>

<body>
    %s
</body>
</html>"""
	}

	/**
	 * Using the when as an expression through let makes the compiler require a branch for every
	 * event subtype.
	 */
	override fun onHandle(event: RuleItemEvent) {
		when (event) {
			is RuleItemEvent.Data -> setData(event = event)
		}.let {}
	}

	private fun setData(event: RuleItemEvent.Data) {
		// Each emitted state repeats the search, and first throws if no rule has the requested id.
		interactor.subscribeRules()
			.execute(
				event = event
			)
			.subscribe { state ->
				state.ruleList.first { it.id == event.ruleId }
					.let { item ->
						setState {
							// String.format turns each %% in the template into a single %, so the
							// image rule reads max-width: 100%, and inserts the rule content
							// unchanged at %s.
							copy(
								title = item.title,
								content = String.format(
									WRAP_HTML,
									item.content
								)
							)
						}
					}
			}
	}
}

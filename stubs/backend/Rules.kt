/*
 * Stand-in for the cashier backend (not available here): the service rules of the project, per
 * locale, and the franchisee's consent to them. (RuleApi.)
 */
package backend

/**
 * The rule texts are fixed here and exist only for EN and RU; any other locale is served the EN
 * list.
 */
private val RULES = mapOf(
    "EN" to listOf(
        "General" to "The cashier serves players of the brand on behalf of the franchisee and follows these rules.",
        "Deposits" to "Pay a player in only after receiving the full amount in cash. The amount leaves the cashpoint balance.",
        "Cash-outs" to "Pay a player out only against the code the player shows. The amount is added to the cashpoint balance.",
        "Violations" to "Breaking these rules may restrict or lock the cashpoint.",
    ),
    "RU" to listOf(
        "Общие положения" to "Кассир обслуживает игроков бренда от имени франчайзи и соблюдает эти правила.",
        "Пополнения" to "Пополняйте счёт игрока только после получения всей суммы наличными. Сумма списывается с баланса кассы.",
        "Выплаты" to "Выплачивайте игроку только по коду, который он показал. Сумма зачисляется на баланс кассы.",
        "Нарушения" to "Нарушение правил может ограничить или заблокировать кассу.",
    ),
)

internal fun Routes.ruleRoutes(backend: BackendServer) {
    val state = backend.state

    get("/mbc/rules/v1/rules/project/MBC/locale/{locale}") { c ->
        val rules = RULES[c.param("locale").uppercase()] ?: RULES.getValue("EN")
        mapOf(
            "rules" to rules.mapIndexed { i, (header, text) -> linkedMapOf("position" to i + 1, "header" to header, "text" to text) },
            "updatedAt" to state.rulesUpdatedAt.wire(),
        )
    }
    get("/mbc/rules/v2/consent/{franchiseeId}/MBC") { c ->
        mapOf("accept" to c.own().rulesAccepted)
    }
    post("/mbc/rules/v2/consent/{franchiseeId}/MBC") { c ->
        c.own().rulesAccepted = true
    }
}

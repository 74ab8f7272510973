/*
 * Assembles an ordered list of entries from fixed items, rules chosen by the configuration,
 * optional address fields and extras. The AppSettings constructor registers every rule whose mode
 * is Always and turns on address fields when the detail level is Full; further rules come through
 * addRule. build() and addRule() cast context to AppSettings and cast the fields to the mutable
 * collections that constructor creates, so they rely on it.
 */
package app.profile

import account.AccountViewModel
import address.AddressFieldSpec
import android.content.Context
import billing.Configuration
import billing.DetailLevel
import billing.PolicyMode
import countries.CountryCodes
import defaults.DefaultCountries
import immutable.ImmutableLists
import immutable.ImmutableSets
import presets.PresetItems
import presets.PresetValues
import settings.AppSettings

class Collector
{
    var enabled = false
    val context: Any?
    val items: Any?
    var rules: Any? = null
    var extras: Any? = null
    // A LinkedHashSet keeps rules in registration order and drops duplicates, so each rule yields
    // one created entry.
    val ruleSet: Any?
    var availableCountries: Any? = null

    constructor(context: Context, model: AccountViewModel)
    {
        this.context = context.applicationContext
        items = model
        val emptyList = ImmutableLists.EMPTY
        availableCountries = DefaultCountries.VALUE
        ruleSet = ImmutableSets.EMPTY
    }

    constructor(context: Context)
    {
        this.context = context
        items = PresetItems.ITEMS
        extras = PresetValues.EXTRAS
        ruleSet = PresetValues.RULES
    }

    constructor(arguments: AppSettings)
    {
        context = arguments
        items = ArrayList<Any?>()
        rules = ArrayList<Any?>()
        extras = ArrayList<Any?>()
        ruleSet = LinkedHashSet<Any?>()
        availableCountries = CountryCodes.supported
        // Rules that are always collected are registered up front.
        for (rule in ItemRule.entries)
        {
            val ruleConfig: Configuration = (context as AppSettings).configuration
            if (rule.mode(ruleConfig) == PolicyMode.Always)
            {
                addRule(rule)
            }
        }
        val config: Configuration = (context as AppSettings).configuration
        // build() produces address fields only at DetailLevel.Full.
        if (config.detailLevel == DetailLevel.Full)
        {
            val countries = availableCountries as Set<*>
            if (config.detailLevel != DetailLevel.Never)
            {
                enabled = true
                availableCountries = countries
            }
        }
    }

    // Output order is the items, one entry per registered rule, the rules list, the address fields
    // when enabled, and then the extras.
    fun build(): List<Any?>
    {
        return buildList<Any?> {
            addAll(items as ArrayList<*>)
            val response = context as AppSettings
            for (rule in ruleSet as LinkedHashSet<*>)
            {
                add((rule as ItemRule).create(response.values as Map<String, Any>))
            }
            addAll(rules as ArrayList<*>)
            if (enabled)
            {
                // Address fields are limited to availableCountries and are derived from both the
                // values and extraValues maps.
                addAll(AddressFieldSpec(availableCountries as Set<*>, null, false).transform(response.values as Map<String, String>, response.extraValues as Map<String, String>))
            }
            addAll(extras as java.util.ArrayList<*>)
        }
    }

    // Rules whose mode is Never are rejected. A rule that is already present is ignored by the
    // set.
    fun addRule(rule: ItemRule)
    {
        var config: Configuration = (context as AppSettings).configuration
        if (rule.mode(config) != PolicyMode.Never)
        {
            (ruleSet as LinkedHashSet<ItemRule>).add(rule)
        }
    }

}

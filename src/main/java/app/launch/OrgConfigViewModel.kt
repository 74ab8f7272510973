/*
 * Holds org branding flows: the primary color starts from a DevOverrides entry or a fixed default,
 * and getOrgNameFlow returns the OrgConfigStore's orgName flow.
 */
package app.launch

import androidx.lifecycle.ViewModel
import config.DevOverrides
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.OrgConfigStore

/**
 * Org branding, with developer overrides applied on top of the defaults.
 */
class OrgConfigViewModel(val orgConfigStore: OrgConfigStore) : ViewModel() {
    /**
     * DevOverrides is read once, at construction; no writer is kept, so this value stays fixed.
     */
    private val primaryColorFlow = MutableStateFlow(DevOverrides.get("override_primary_color") ?: "#92F8FF")
        .asStateFlow()

    private val secondaryColorFlow = MutableStateFlow(DevOverrides.get("override_secondary_color") ?: "#0B0B0B")

    private val orgNameFlow = MutableStateFlow(
        DevOverrides.get("override_org_name")
            ?: if (DevOverrides.isEnabled()) "" else "Example Org"
    )
        .let { orgConfigStore.orgName }

    fun getPrimaryColorFlow(): StateFlow<String> = primaryColorFlow

    fun getOrgNameFlow() = orgNameFlow
}

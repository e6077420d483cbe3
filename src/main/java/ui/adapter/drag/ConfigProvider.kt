/*
 * Supplies an AdapterConfig to whoever holds the provider.
 */
package ui.adapter.drag

import config.AdapterConfig

interface ConfigProvider {
    fun getConfig(): AdapterConfig
}

package config

/** Settings an adapter reads through ui.adapter.drag.ConfigProvider. No setting is read yet. */
class AdapterConfig

package serialization

/** The collector that kotlinx.serialization hands to a module's collect. */
typealias PolymorphicCollector = kotlinx.serialization.modules.SerializersModuleCollector

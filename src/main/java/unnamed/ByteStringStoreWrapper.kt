package unnamed

import com.google.protobuf.ByteString

class ByteStringStoreWrapper private constructor(private val builder: ByteStringStoreOuterClass.ByteStringStore.Builder) {
    public companion object {
        public fun wrap(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): ByteStringStoreWrapper {
            return ByteStringStoreWrapper(builder)
        }
    }

    public fun build(): ByteStringStoreOuterClass.ByteStringStore {
        return builder.build()
    }

    public fun append(value: ByteString) {
        // Each call replaces the stored value rather than adding to it, so only the last one is
        // kept in the built message.
        builder.setValue(value)
    }
}

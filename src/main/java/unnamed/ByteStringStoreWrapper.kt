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
        // Each call adds its bytes after the stored value, so the built message holds them in order.
        builder.setValue(builder.value.concat(value))
    }
}

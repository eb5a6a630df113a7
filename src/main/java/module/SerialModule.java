package module;

import kotlinx.serialization.modules.SerializersModule;

public final class SerialModule {
    /**
     * Wraps a serializers module so it can be handed on as one value.
     */
    public final SerializersModule module;

    public SerialModule(SerializersModule module) {
        this.module = module;
    }
}

/*
 * Abstract Configurator base whose only state is a static MapEncoder, created with argument 2 when
 * the class loads.
 */
package app.proto.encode;

import config.Configurator;
import encoding.MapEncoder;

public abstract class AbstractProtobufEncoder implements Configurator
{
    public static final MapEncoder enumEncoder;

    static {
        enumEncoder = new MapEncoder(2);
    }

    public AbstractProtobufEncoder() {
    }
}

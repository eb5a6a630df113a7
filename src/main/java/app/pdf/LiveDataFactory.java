package app.pdf;

import androidx.lifecycle.I_2;

public final class LiveDataFactory implements P7.a_2 {
    @Override
    public final Object a() {
        return new I_2();
    }
}

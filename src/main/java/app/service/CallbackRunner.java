/*
 * Calls ServiceSession.handle with the stored DocBinding when run; kind is kept, but both switch
 * branches make the same call, so every kind behaves alike.
 */
package app.service;

import app.ui.binding.DocBinding;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final DocBinding data;
    public final ServiceSession target;

    public CallbackRunner(ServiceSession target, DocBinding data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.handle(this.data);
                return;
            default:
                this.target.handle(this.data);
                return;
        }
    }
}

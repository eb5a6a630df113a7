/*
 * Maps each orientation reading to a rotation index from 0 to 3. When the fragment's pendingAction
 * holds a different index, it rebuilds that action's configuration from its field e: the new
 * rotation is written, the configured Size is swapped on a quarter turn, the result is stored back
 * in e, and f and the Rational in s are refreshed. A null pendingAction makes each callback do
 * nothing.
 */
package app.crop;

import D.J0;

import android.content.Context;
import android.util.Rational;
import android.util.Size;
import android.view.OrientationEventListener;

import com.velritec.pdf.ui.fragment.CameraFragment;

public final class CameraOrientationListener extends OrientationEventListener {
    /**
     * Queried on every callback, so a pendingAction set after construction is picked up.
     */
    public final CameraFragment fragment;

    public CameraOrientationListener(CameraFragment cameraFragment, Context context) {
        super(context);
        this.fragment = cameraFragment;
    }

    @Override
    public final void onOrientationChanged(int n) {
        CameraFragment fragment = this.fragment;
        // n = 100 gives 3, 180 gives 2 and 270 gives 1; 330, 20 and the -1 sent for an unknown
        // orientation all give 0.
        int rotation;
        if (45 <= n && n < 135) {
            rotation = 3;
        } else if (135 <= n && n < 225) {
            rotation = 2;
        } else if (225 <= n && n < 315) {
            rotation = 1;
        } else {
            rotation = 0;
        }
        B.J_2 useCase = fragment.pendingAction;
        if (useCase != null) {
            // Read before f is replaced below, because the aspect-ratio step at the end compares
            // against it.
            int oldRotation = ((D.X_2) useCase.f).Q(0);
            int currentRotation = ((D.X_2) useCase.f).Q(-1);
            // rotation is never -1, so a stored -1 also triggers the rebuild, and an equal value
            // skips it.
            if (currentRotation == -1 || currentRotation != rotation) {
                J0 builder = useCase.j(useCase.e);
                B.G_2 configBuilder = (B.G_2) builder;
                D.X_2 config = (D.X_2) configBuilder.F();
                int configRotation = config.Q(-1);
                if (configRotation == -1 || configRotation != rotation) {
                    B.G_2 rotationBuilder = (B.G_2) builder;
                    // Every builder gets the rotation under D.X_2.j; builders whose X is not 0
                    // also get it under D.X_2.k.
                    switch (rotationBuilder.X) {
                        case 0: {
                            D.c_2 rotationKey = D.X_2.j;
                            Integer value = rotation;
                            rotationBuilder.Y.g(rotationKey, value);
                            break;
                        }
                        default: {
                            D.c_2 rotationKey = D.X_2.j;
                            Integer value = rotation;
                            D.e0_2 options = rotationBuilder.Y;
                            options.g(rotationKey, value);
                            options.g(D.X_2.k, rotation);
                            break;
                        }
                    }
                }
                // A quarter turn swaps the configured output size
                if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                    // Passes only when the two C results differ by 90 or 270; a 1920x1080 size
                    // then becomes 1080x1920, and a null size is left alone.
                    int oldDegrees = Q.e_2.C(configRotation);
                    if (Math.abs(Q.e_2.C(rotation) - oldDegrees) % 180 == 90) {
                        Size size = config.d();
                        if (size != null) {
                            B.G_2 sizeBuilder = (B.G_2) builder;
                            Size swapped = new Size(size.getHeight(), size.getWidth());
                            switch (sizeBuilder.X) {
                                case 0: {
                                    D.c_2 sizeKey = D.X_2.m;
                                    sizeBuilder.Y.g(sizeKey, swapped);
                                    break;
                                }
                                default: {
                                    D.c_2 sizeKey = D.X_2.m;
                                    sizeBuilder.Y.g(sizeKey, swapped);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Built only after the writes so e carries both; f is then derived from this new
                // e.
                useCase.e = configBuilder.F();
                D.A_2 camera = useCase.b();
                if (camera == null) {
                    useCase.f = useCase.e;
                } else {
                    useCase.f = useCase.l(camera.k(), useCase.d, useCase.h);
                }
                // Same quarter-turn rule, measured from oldRotation: an abs of 90 or 270 turns 4/3
                // into 3/4, and any other difference keeps 4/3 as a fresh Rational.
                if (useCase.s != null) {
                    int oldDegrees = Q.e_2.C(oldRotation);
                    int abs = Math.abs(Q.e_2.C(rotation) - oldDegrees);
                    Rational aspectRatio = useCase.s;
                    if (abs != 90 && abs != 270) {
                        aspectRatio = new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
                    } else if (aspectRatio != null) {
                        aspectRatio = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
                    }
                    useCase.s = aspectRatio;
                }
            }
        }
    }
}

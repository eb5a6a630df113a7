// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): told when an animated value changed.
package app.anim;

public interface UpdateListener {
    void onValueChanged();
}

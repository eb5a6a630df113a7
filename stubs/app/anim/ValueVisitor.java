// Stand-in for a keyframe animation internal (R8-renamed; the animation library is not in the build): visits the animations of a transform.
package app.anim;

public interface ValueVisitor {
    void visit(BaseAnimation<?, ?> animation);
}

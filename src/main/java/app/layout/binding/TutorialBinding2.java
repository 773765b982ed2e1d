/*
 * Holds the tutorial overlay's twelve views and, beside them, eight alias fields that point at
 * some of those twelve. Only the constructor fills the fields: it stores the twelve views, then
 * copies eight of them into the aliases. root, dummyBody, dummyHeader and tutorialOneTouch have no
 * alias.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The remove-object tutorial overlay (view_tutorial). Its views are also read under the names the
 * screen's steps use (btnNext, tvPrompt, groupAutoAi, ...): those fields hold the same views.
 */
public class TutorialBinding2 {
    public final ConstraintLayout root;
    public final Button button;
    public final View dummyBody;
    public final View dummyHeader;
    /**
     * These are ConstraintLayout Groups, so setting a Group's visibility applies it to every view
     * the Group references.
     */
    public final Group groupTutorialAutoAI;
    public final Group groupTutorialBrush;
    public final Group groupTutorialOneTouch;
    public final LottieAnimationView tutorialAnimation;
    public final LinearLayout tutorialBrush;
    public final LinearLayout tutorialDetectAI;
    public final LinearLayout tutorialOneTouch;
    public final TextView tvGuideline;

    /**
     * The alias block. Each field is assigned from one of the twelve views at the end of the
     * constructor and is final, so it never refers to a different view.
     */
    public final Button btnNext;
    public final TextView tvPrompt;
    public final Group groupAutoAi;
    public final Group groupBrush;
    public final Group groupOneTouch;
    public final LottieAnimationView lottieView;
    /**
     * autoAiTutorial holds tutorialDetectAI and brushTutorial holds tutorialBrush. Both are typed
     * as View even though they hold LinearLayouts.
     */
    public final View autoAiTutorial;
    public final View brushTutorial;

    public TutorialBinding2(ConstraintLayout root, Button button, View dummyBody, View dummyHeader, Group groupTutorialAutoAI,
                            Group groupTutorialBrush, Group groupTutorialOneTouch, LottieAnimationView tutorialAnimation,
                            LinearLayout tutorialBrush, LinearLayout tutorialDetectAI, LinearLayout tutorialOneTouch, TextView tvGuideline) {
        this.root = root;
        this.button = button;
        this.dummyBody = dummyBody;
        this.dummyHeader = dummyHeader;
        this.groupTutorialAutoAI = groupTutorialAutoAI;
        this.groupTutorialBrush = groupTutorialBrush;
        this.groupTutorialOneTouch = groupTutorialOneTouch;
        this.tutorialAnimation = tutorialAnimation;
        this.tutorialBrush = tutorialBrush;
        this.tutorialDetectAI = tutorialDetectAI;
        this.tutorialOneTouch = tutorialOneTouch;
        this.tvGuideline = tvGuideline;
        this.btnNext = button;
        this.tvPrompt = tvGuideline;
        this.groupAutoAi = groupTutorialAutoAI;
        this.groupBrush = groupTutorialBrush;
        this.groupOneTouch = groupTutorialOneTouch;
        this.lottieView = tutorialAnimation;
        // autoAiTutorial is paired with tutorialDetectAI here, not with a field whose name
        // matches.
        this.autoAiTutorial = tutorialDetectAI;
        this.brushTutorial = tutorialBrush;
    }

    /**
     * Returns the root field itself.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}

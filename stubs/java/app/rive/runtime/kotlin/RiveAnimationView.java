package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Rive runtime's RiveAnimationView (not served; it needs native code): a view that
 * keeps the number inputs set on its state machines, by state machine and input name, and gives
 * them as its content description (e.g. "State Machine 1: Number 1=1.0, Number 2=4.0"). It plays
 * and draws no animation.
 */
public class RiveAnimationView extends View {
    private final Map<String, Map<String, Float>> mNumberStates = new TreeMap<>();

    public RiveAnimationView(Context context) {
        super(context);
    }

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberState(String stateMachineName, String inputName, float value) {
        Map<String, Float> inputs = mNumberStates.get(stateMachineName);
        if (inputs == null) {
            inputs = new TreeMap<>();
            mNumberStates.put(stateMachineName, inputs);
        }
        inputs.put(inputName, value);
        StringBuilder description = new StringBuilder();
        for (Map.Entry<String, Map<String, Float>> machine : mNumberStates.entrySet()) {
            if (description.length() > 0) description.append("; ");
            description.append(machine.getKey()).append(':');
            String separator = " ";
            for (Map.Entry<String, Float> input : machine.getValue().entrySet()) {
                description.append(separator).append(input.getKey()).append('=').append(input.getValue());
                separator = ", ";
            }
        }
        setContentDescription(description);
    }
}

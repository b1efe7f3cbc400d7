/*
 * Drives a Robolectric-built UnityPlayerActivity from a script file. play sends @ lines to the
 * ActivityController and all other lines through call, which picks the activity's declared method
 * by name and argument count and converts the text arguments. Each line's result or failure is
 * printed. The main looper is idled after every line, so work a call posted to the main thread
 * runs before the next line is read.
 */
package com.zenvovel.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Runs the shell: Android (Robolectric) launches the Activity, then this plays the Unity scripts' part
 * from a calls file (example/calls.txt, or -Dcalls=FILE). Not a test: `mvn -q test -Dtest=UnityHost`.
 * A line is `method|arg|arg…`, or `@step` (pause, resume, stop, restart, destroy); # starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void play() throws Exception {
        // Sends Log output to standard out, so the activity's log lines and the stub's Unity
        // messages appear between the script's own lines.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // The default path is relative to the working directory the test runs in.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (line.startsWith("@")) {
                    // "@pause" calls controller.pause(). The name must be a public no-argument
                    // method of ActivityController, or NoSuchMethodException is printed as a "!"
                    // line.
                    controller.getClass().getMethod(line.substring(1).trim()).invoke(controller);
                } else {
                    // The -1 limit keeps trailing empty fields, so "init|a|" passes two arguments,
                    // the second one empty.
                    System.out.println("= " + call(activity, line.split("\\|", -1)));
                }
            } catch (Exception e) {
                // A reflective invoke wraps the method's own exception in
                // InvocationTargetException, so the cause is unwrapped to print the real error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Object call(UnityPlayerActivity activity, String[] parts) throws Exception {
        for (Method method : UnityPlayerActivity.class.getDeclaredMethods()) {
            // The first declared method with a matching name and arity is used. Overloads of equal
            // arity are not told apart, and getDeclaredMethods gives no fixed order.
            if (method.getName().equals(parts[0]) && method.getParameterCount() == parts.length - 1) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String arg = parts[i + 1];
                    // For "5" to an int parameter the argument is 5. Non-numbers throw
                    // NumberFormatException. Any text but "true" (in any case) gives false. Every
                    // other type is passed as the String itself.
                    args[i] = types[i] == int.class ? Integer.parseInt(arg) : types[i] == boolean.class ? Boolean.parseBoolean(arg) : arg;
                }
                // Lets private methods such as exit be called.
                method.setAccessible(true);
                return method.invoke(activity, args);
            }
        }
        // For "foo|a|b" the message reads "foo with 2 arguments".
        throw new NoSuchMethodException(parts[0] + " with " + (parts.length - 1) + " arguments");
    }
}

package com.velterel.guaji;

import com.velterel.guaji.util.SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android would, with Robolectric as the host:
 * mvn -B -q test -Dtest=Launcher
 *
 * */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Drives create, start and resume by hand and prints the package and SDK params; it
        // asserts nothing.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().start().resume().get();
        System.out.println(activity.getPackageName());
        System.out.println(SDK.map);
    }
}

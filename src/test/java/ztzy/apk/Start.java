package ztzy.apk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The start: runs the app in its host. Starts the backend stand-in with a data folder
 * (-Ddata=..., default stubs/backend/data), boots the manifest's launcher activity in
 * Robolectric, follows the screens it opens and prints each one (activity, visible texts,
 * dialog, toast); with -Drobolectric.graphicsMode=NATIVE (x86 only) it also writes a PNG of each
 * to target/start/. Steps, separated by ';': "type <view id> <text>", "click <view id>",
 * "click <view id> <n>" (the n-th shown view with that id, from 1), "tap <text>" (the shown view
 * with that text, or its nearest parent that takes a tap: a row, a tab, a dialog list item, a
 * picker or keypad button), "back", "wait <seconds>", "allow" (grant the permissions asked for,
 * or the all-files access the system settings ask for), "scan <text>". Only a shown, enabled view
 * is tapped or typed in. Settings (README "Settings") come as system properties (-D arguments of
 * ./start, before the steps).
 *
 * <p>./start -Dbaidu.location=34.72,113.97,Address 'type et_phone 13800000000; click btn_login'
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Host host = new Host(new File(System.getProperty("data", "stubs/backend/data")));
        try {
            System.out.println("backend stand-in: " + host.backend.url());
            host.launch();
            host.print("start");
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    host.step(step.trim());
                    host.print(step.trim());
                }
            }
            System.out.println();
            System.out.println("requests received by the backend stand-in:");
            for (Object recorded : host.backend.requests()) {
                System.out.println("  " + recorded);
            }
        } finally {
            host.stop();
        }
    }
}

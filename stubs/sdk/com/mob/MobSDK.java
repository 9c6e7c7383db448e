// Stand-in for MobSDK (com.mob.MobSDK, the ShareSDK base), which no registry serves.
// It only keeps the user's consent flag; nothing leaves the machine.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

}

/*
 * Names the loader this build targets by returning the fixed string "fabric".
 */
package architectury_inject_chargedmobs_common_fb4c4ed9c73245fcb357d56bca8a8414_64d35918c72fec746504aa5ec2a669e1b54121b00944e87aff468fbee41bc9e2ChargedMobscommon211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

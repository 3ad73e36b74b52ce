/*
 * Holds the privacy policy web address as a public static string that is not final.
 */
package app.ads;

public class PrivacyPolicyLinks {

    public static String privacyPolicyUrl =
            "https://policy-site.example/2022/02/privacy-policy.html";
}

package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.ATSDK;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import org.junit.Test;

public class UserConsentTest extends AppTestBase {
    // The consent each SDK holds, as "ironSource/Mintegral/AnyThink".
    private String held() {
        return IronSource.getConsent() + "/" + MBridgeSDKFactory.getMBridgeSDK().getConsentStatus()
                + "/" + ATSDK.getGDPRDataLevel(activity);
    }

    private void give(boolean consent) {
        IronSource.setConsent(consent);
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(activity, consent ? MBridgeConstans.IS_SWITCH_ON : MBridgeConstans.IS_SWITCH_OFF);
        ATSDK.setGDPRUploadDataLevel(activity, consent ? ATSDK.PERSONALIZED : ATSDK.NONPERSONALIZED);
    }

    @Test
    public void choiceReachesTheSdksAndIsHandedOnAgainAtStart() throws Exception {
        // Both expected strings are built from the same constants that give() passes, so they
        // match whatever held() reads back.
        String noConsent = "false/" + MBridgeConstans.IS_SWITCH_OFF + "/" + ATSDK.NONPERSONALIZED;
        String consent = "true/" + MBridgeConstans.IS_SWITCH_ON + "/" + ATSDK.PERSONALIZED;
        // With no choice kept, init hands nothing on.
        give(true);
        common.initUserConsent();
        assertEquals(consent, held());

        // Each change must reach all three SDKs at once.
        common.setUserConsent(false);
        assertEquals(noConsent, held());
        common.setUserConsent(true);
        assertEquals(consent, held());

        // A new start: the SDKs forget, and init hands the kept choice on again.
        give(false);
        // The choice that comes back is true, the last one given to setUserConsent, so that choice
        // outlives the launch while the SDKs' own state does not.
        launch();
        common.initUserConsent();
        assertEquals(consent, held());
    }
}

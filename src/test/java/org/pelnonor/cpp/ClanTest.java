package org.pelnonor.cpp;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ClanTest extends AppTest {
    @Test
    public void getRulesAnswersTheServersRules() throws Exception {
        signIn();
        answer("getRules", "{\"rules\":\"Be kind\"}");
        PlatformHelper.getRules("clan1");
        idle();
        assertEquals("{idClan=clan1, push=true}", sent("getRules").toString());
        assertEquals(List.of("nativeCompleteGetRules({\"rules\":\"Be kind\"})"), natives());
    }
}

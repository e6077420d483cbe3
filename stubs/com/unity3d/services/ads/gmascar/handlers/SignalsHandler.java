// Stands in for Unity Ads' SignalsHandler (Unity Ads SDK, which no registry here serves): the
// handler a GMA signals collection reports to. The program only passes it along
// (signals.SignalsCollector), so it has no members.
package com.unity3d.services.ads.gmascar.handlers;

public class SignalsHandler {
}

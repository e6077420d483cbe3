/*
 * Event carrying one guide flow step, or null, to its subscribers.
 */
package app.event

import app.guide.GuideFlowManager

class ItemEvent(val item: GuideFlowManager.GuideStep?)

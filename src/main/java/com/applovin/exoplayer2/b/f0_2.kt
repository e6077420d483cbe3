/*
 * Runs one of five actions picked by c, casting d and e to the types that action needs. Mode 3
 * reads an EditText's text, normalizes it and tests it against every rule in Rule.rules. The test
 * uses labels from the view itself and, when those fail, text from its sibling views. Matches are
 * cleaned per key and merged into the shared map w_2.e, which keeps at most five comma-separated
 * values per key. The whole map is then passed to d0_2.H and handed to EventConfig's executor.
 */
package com.applovin.exoplayer2.b

import android.content.res.Resources
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.facebook.appevents.w_2
import com.facebook.internal.d0_2
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import eventconfig.EventConfig
import matcher.TextMatcher
import userdata.Rule
import userdata.UserDataStore
import viewinspect.InputFieldInspector
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

class f0_2(
    @JvmField val d: Any, @JvmField val e: Any, @JvmField val c: Int
    ) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                g_2.a_2.g(
                    d as g_2.a_2,
                    e as String
                )
            }

            1 -> {
                com.applovin.exoplayer2.d.g_2.a_2.f(
                    d as com.applovin.exoplayer2.d.g_2.a_2,
                    e as com.applovin.exoplayer2.d.g_2
                )
            }

            2 -> {
                com.applovin.exoplayer2.m.n_2.a_2.f(
                    d as com.applovin.exoplayer2.m.n_2.a_2,
                    e as String
                )
            }

            3 -> {
                runKeyboardEventMatching(d as View, e as UserDataStore)
            }

            else -> {
                AudioRendererEventListener.EventDispatcher.b(
                    d as AudioRendererEventListener.EventDispatcher,
                    e as DecoderCounters
                )
            }
        }
    }

    private fun runKeyboardEventMatching(target: View, payload: UserDataStore) {
        // Views that are not EditText keep an empty key and are dropped by the isNotEmpty check.
        var viewText: Any? = ""
        when (target) {
            is EditText -> {
                viewText = target.text.toString()
            }
        }

        val INSTANCE = UserDataStore.Companion
        val key = viewText.toString().trim().lowercase(Locale.getDefault())

        // processedTexts makes each distinct key run only once per store, and keys over 100
        // characters are ignored.
        if (key.isNotEmpty() && !payload.processedTexts.contains(key) && key.length <= 100) {
            payload.processedTexts.add(key)
            val hashedData: HashMap<String?, String> = HashMap()
            val viewData: MutableList<String> = ArrayList()
            viewData.add(InputFieldInspector.describe(target))
            if (target.tag != null) {
                viewData.add(
                    target.tag.toString())
            }
            if (target.contentDescription != null) {
                viewData.add(target.contentDescription.toString())
            }
            try {
                val id = target.id
                // -1 is View.NO_ID, the id of a view that has none.
                if (id != -1) {
                    val entryName = target.resources.getResourceName(id)
                    // A name like "pkg:id/email" splits into two parts, so "email" is added; other
                    // shapes add nothing.
                    val split = entryName.split("/".toRegex()).toTypedArray()
                    if (split.size == 2) {
                        viewData.add(split[1])
                    }
                }
            } catch (ignored: Resources.NotFoundException) {
            }
            val processedViewData: MutableList<String> = ArrayList()
            for (data in viewData) {
                // Empty labels and labels over 100 characters are dropped; the rest are lowercased
                // to match the key.
                if (data.isNotEmpty() && data.length <= 100) {
                    processedViewData.add(data.lowercase(Locale.getDefault()))
                }
            }
            var allSiblingViewsText: MutableList<String>? = null
            // Iterating a copy of the rules keeps the loop unaffected by later changes to
            // Rule.rules.
            for (rule in HashSet(Rule.rules)) {
                // the "r2" rule only looks at digits and dots
                var value = key
                // For example, "v1.2a" becomes "1.2".
                if ("r2" == rule.targetField) {
                    val matcher = Pattern.compile("[^\\d.]").matcher(key)
                    value = matcher.replaceAll("")
                }

                if (rule.keywordContains.isNotEmpty()) {
                    val keyword = rule.keywordContains
                    // matches() requires the whole value to fit the pattern, not just a part of
                    // it.
                    val matcher = Pattern.compile(keyword).matcher(value)
                    if (!matcher.matches()) {
                        continue
                    }
                }
                if (TextMatcher.matches(processedViewData, ArrayList(rule.valueIndicators))) {
                    INSTANCE.addMatch(hashedData, rule.targetField, value)
                    continue
                }
                // Sibling text is collected lazily, at most once per call, and reused by every
                // later rule that needs it.
                if (allSiblingViewsText == null) {
                    allSiblingViewsText = ArrayList()
                    val parent = target.parent
                    if (parent is ViewGroup) {
                        val siblingViews = InputFieldInspector.childViews(parent)
                        for (subView in siblingViews) {
                            // The target itself is skipped so its own text cannot count as a
                            // sibling label.
                            if (target == subView) {
                                continue
                            }
                            allSiblingViewsText.addAll(TextMatcher.collectTexts(subView))
                        }
                    }
                }
                if (TextMatcher.matches(allSiblingViewsText!!, ArrayList(rule.valueIndicators))) {
                    INSTANCE.addMatch(hashedData, rule.targetField, value)
                }
            }
            // w_2.a.a() is called only while w_2.c reads false, ahead of the reads and writes of
            // w_2.e below.
            if (!w_2.c.get()) {
                w_2.a.a()
            }
            for ((key1, rawValue) in hashedData) {
                // Trimming drops every leading and trailing char at or below a space, control
                // chars included.
                var value = rawValue.trim { it <= ' ' }.lowercase(Locale.getDefault())
                if ("em" == key1) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(value)
                            .matches()
                    ) {
                        Log.e("w", "Setting email failure: this is not a valid email address")
                        // An invalid email is still stored, as an empty string.
                        value = ""
                    }
                } else if ("ph" == key1) {
                    val pattern = Pattern.compile("[^0-9]")
                    // For example, "+1 (555) 123" becomes "1555123".
                    value = pattern.matcher(value).replaceAll("")
                } else if ("ge" == key1) {
                    if (value.isNotEmpty()) {
                        // "Female" becomes "f"; anything not starting with f or m ends up empty.
                        value = value.substring(0, 1)
                    }
                    if ("f" != value && "m" != value) {
                        Log.e("w", "Setting gender failure: the supported value for gender is f or m")
                        value = ""
                    }
                }
                var encryptedValue = d0_2.Q(value)
                // Merging keeps the newest values last: stored "a,b" plus "c" gives "a,b,c", while
                // five stored values "a,b,c,d,e" plus "f" drop the oldest and give "b,c,d,e,f".
                if (w_2.e.containsKey(key1)) {
                    val oldValue = w_2.e[key1]
                    val oldValues = oldValue?.split(",".toRegex())
                        ?.toTypedArray()
                        ?: arrayOf()
                    val set: MutableSet<String> = LinkedHashSet()
                    Collections.addAll(set, *oldValues)
                    if (set.contains(encryptedValue)) {
                        // This returns from the whole method, so later entries and the executor
                        // task below are skipped.
                        return
                    }
                    val updatedValue = StringBuilder()
                    // Empty only when the stored entry is null.
                    if (oldValues.isEmpty()) {
                        updatedValue.append(encryptedValue)
                    } else {
                        if (oldValues.size >= 5) {
                            var idx = 1
                            while (idx < 5) {
                                updatedValue.append(oldValues[idx]).append(",")
                                idx++
                            }
                            updatedValue.append(encryptedValue)
                            set.remove(oldValues[0])
                        } else {
                            updatedValue.append(oldValue).append(",")
                                .append(encryptedValue)
                        }
                    }
                    encryptedValue = updatedValue.toString()
                }
                // A key seen for the first time stores the single value as is.
                w_2.e[key1] = encryptedValue
            }
            // The whole map, not only the keys changed here, is passed to d0_2.H and posted under
            // the internalUserData key string.
            val userDataCache =
                d0_2.H(w_2.e)
            EventConfig.executor().execute(
                com.applovin.exoplayer2.m.r_2(
                    "com.facebook.appevents.UserDataStore.internalUserData",
                    userDataCache,
                    2
                )
            )
        }
    }
}

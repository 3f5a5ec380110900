/*
 * Builds analytics Bundles and user properties and hands them, with an event name, to the
 * FirebaseAnalytics instance held in the companion. The companion and the Events interface add
 * many alias functions, each forwarding to the single AnalyticsEvents object, so Kotlin and Java
 * callers run the same code on the same analytics instance. AnalyticsEvents reads the companion's
 * code maps and analytics instance. Helpers turn JSON text into a Bundle, turn flags, codes or
 * plans into short labels, and fire an in-app message trigger by name.
 */
package app.analytics2

import analyticsaccess.AnalyticsAccessor
import android.os.Bundle
import androidx.activity.s_2
import app.alarm.DateUtils
import app.mission2.AcctType
import app.mission2.ContractPlan
import app.mission2.Gender
import app.mission2.HealthcarePack
import app.mission2.PushSetting
import app.mission2.UserConfig
import app.mission2.UserDhcPlan
import appregistry.AppRegistry
import com.google.android.gms.internal.measurement.u1_2
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseHolder
import holders.ValueHolder
import inappmessages.InAppMessenger
import org.json.JSONException
import org.json.JSONObject
import triggers.TriggerListener
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * アナリティクストラッカー
 */
abstract class AnalyticsTracker {
    companion object {
        /**
         * Static field for Java; events and instance both hold the one AnalyticsEvents object.
         */
        @JvmField
        val events = AnalyticsEvents

        /** The same shared instance, under the name some callers use. */
        @JvmField
        val instance = AnalyticsEvents
        // ログイベント定義
        val homeScreen = LogEvent("home", "dhcaplstart_upsell_1", "ホーム画面表示", 0L)
        val tabbarMission = LogEvent("tabbar", "mission", "タブバー_ミッション", 0L)
        @JvmField
        val otherCancel = LogEvent("other", "other_cancel", "解約", 0L)
        @JvmField
        val tabbarBonus = LogEvent("tabbar", "bonus", "タブバー_特典", 0L)
        /**
         * Leaves value null, so logEvent puts no value entry for it, while the constants built
         * with 0L send a value of 0.
         */
        @JvmField
        val tabbarMedical = LogEvent("tabbar", "medical", "タブバー_メディカル")
        val homeMenu = LogEvent("home", "home_menu", "メニュー", 0L)

        /**
         * Looked up by codesToLabels: each of the twelve codes yields one letter, and since
         * letters A to K also appear in troubleCodes, a label string alone can't tell which map a
         * letter came from.
         */
        val ticketCodes = hashMapOf(
            "TI17-0000000000001" to "A",
            "TI17-0000000000002" to "B",
            "TI17-0000000000003" to "C",
            "TI17-0000000000004" to "D",
            "TI17-0000000000005" to "E",
            "TI17-0000000000006" to "F",
            "TI17-0000000000007" to "G",
            "TI17-0000000000008" to "H",
            "TI17-0000000000009" to "I",
            "TI17-0000000000010" to "J",
            "TI17-0000000000011" to "K",
            "TI17-0000000000012" to "Z"
        )

        /**
         * Sixteen codes, A to P, read by codesToLabels alongside ticketCodes; a code missing from
         * both maps adds nothing.
         */
        val troubleCodes = hashMapOf(
            "trouble-1" to "A",
            "trouble-2" to "B",
            "trouble-3" to "C",
            "trouble-4" to "D",
            "trouble-5" to "E",
            "trouble-6" to "F",
            "trouble-7" to "G",
            "trouble-8" to "H",
            "trouble-9" to "I",
            "trouble-10" to "J",
            "trouble-11" to "K",
            "trouble-12" to "L",
            "trouble-13" to "M",
            "trouble-14" to "N",
            "trouble-15" to "O",
            "trouble-16" to "P"
        )

        // Firebase Analytics
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsAccessor.getAnalytics(FirebaseHolder)

        // Callers that log through AnalyticsTracker itself reach the shared events object here.
        fun logClickTarget(target: String) = events.logClickTarget(target)

        fun logClickString(key: String, value: String) = events.logClickString(key, value)

        fun logClickLong(key: String, value: Long) = events.logClickLong(key, value)

        fun logScreenView(screenName: String) = events.logScreenView(screenName)

        // The names other callers use for the same logging: a named event is a click on that
        // target, and a screen is a screen view.
        fun logEvent(eventName: String) = events.logClickTarget(eventName)

        fun logEvent(key: String, value: String) = events.logClickString(key, value)

        fun sendEvent(eventName: String) = events.logClickTarget(eventName)

        fun trackTap(target: String) = events.logClickTarget(target)

        fun trackScreen(screenName: String) = events.logScreenView(screenName)

        fun trackScreenView(screenName: String) = events.logScreenView(screenName)

        fun sendScreen(screenName: String) = events.logScreenView(screenName)

        fun setUserProfile(profile: UserConfig.Profile) = events.logUserProfile(profile)
    }

    /** The type of [events]; Java callers reach the click logging statically through it. */
    interface Events {
        companion object {
            @JvmStatic
            fun logClickTarget(target: String) = AnalyticsEvents.logClickTarget(target)

            @JvmStatic
            fun logEvent(eventName: String) = AnalyticsEvents.logClickTarget(eventName)

            @JvmStatic
            fun trackClick(target: String) = AnalyticsEvents.logClickTarget(target)
        }
    }

    /** Callers reach these members statically, from Kotlin and Java alike. */
    object AnalyticsEvents : Events {

        /**
         * JSONをBundleにパースする
         *
         * @return Bundle
         */
        fun parseJsonToBundle(params: String?): Bundle {
            // Null or empty text gives an empty Bundle without attempting a parse.
            if (params == null || params.isEmpty()) {
                return Bundle()
            }

            // Only top-level keys are copied: for {"a":"x","b":2,"c":true}, a becomes a String
            // entry, b an Int entry, and c is logged and skipped. Malformed text makes JSONObject
            // throw, and the catch returns an empty Bundle.
            return try {
                val jsonObject = JSONObject(params)
                val bundle = Bundle()
                val iterator: Iterator<*> = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    when (val value: Any = jsonObject[key]) {
                        is String -> {
                            bundle.putString(key, value)
                        }
                        is Int -> {
                            bundle.putInt(key, value)
                        }
                        is Double -> {
                            bundle.putDouble(key, value)
                        }
                        else -> {
                            // Booleans, nested objects, arrays and JSON nulls land here; the key
                            // is dropped and the rest of the object is still copied.
                            Logger.w("Value for key $key not one of [String, Integer, Double]")
                        }
                    }
                }
                bundle
            } catch (exception: JSONException) {
                Logger.e(exception, "Failed to parse JSON, returning empty Bundle.")
                Bundle()
            }
        }

        /**
         * Each known ContractPlan code gets its own paid label; null or any unknown code falls to
         * the free label.
         */
        internal fun planLabel(contractPlan: String?): String {
            return when (contractPlan) {
                ContractPlan.PLAN_500.code -> {
                    "有料(500)"
                }

                ContractPlan.PLAN_300.code -> {
                    "有料(330)"
                }

                ContractPlan.IN_APP_PURCHASE.code -> {
                    "有料(480)"
                }

                ContractPlan.DUPLICATE.code -> {
                    "有料(重畳)"
                }

                else -> {
                    "無料"
                }
            }
        }

        internal fun describeFlags(raw: PushSetting?, resultData: Boolean): String {
            // When raw or its resultData is null, every flag defaults to true, so the output is
            // ABCDEF whatever the resultData argument says.
            val flags = raw?.resultData ?: PushSetting.ResultData(
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true
            )

            val result = mutableListOf<String>()

            // The checks use == true, so a field that is false or null adds no letter.
            if (flags.receivePush == true) result.add("A")
            if (flags.campaignNotice == true) result.add("B")
            // Unlike the others, C comes from the resultData argument rather than a stored flag,
            // and is forced on when there are no stored flags.
            if (resultData || raw?.resultData == null) result.add("C")
            if (flags.fcAns == true) result.add("D")
            if (flags.lotteryExpiration == true) result.add("E")
            if (flags.couponExpiration == true) result.add("F")

            // With nothing set the result is "0"; otherwise letters are joined in order, e.g.
            // receivePush and couponExpiration true, others off, resultData false, gives "AF".
            if (result.isEmpty()) return "0"
            return result.sorted().joinToString("")
        }

        internal fun codesToLabels(codes: List<String>?): String? {
            val labels = mutableListOf<String>()

            // A null list throws NullPointerException here; an empty list reaches the "0" return.
            for (code in codes!!) {
                // Each code is checked against both maps, and a repeated code adds its letter
                // again, so ["trouble-3","TI17-0000000000001","trouble-3"] gives "ACC" after
                // sorting.
                if (ticketCodes.containsKey(code)) {
                    ticketCodes[code]?.let { labels.add(it) }
                }
                if (troubleCodes.containsKey(code)) {
                    troubleCodes[code]?.let { labels.add(it) }
                }
            }

            // Returns "0" when no code matched, so the nullable return type never yields null
            // here.
            if (labels.isEmpty()) return "0"
            return labels.sorted().joinToString("")
        }

        fun setUserProperty(name: String, value: String?) {
            // No check on name or value; a null value is passed through as given.
            firebaseAnalytics.a.c(u1_2(firebaseAnalytics.a, null, name, value, false))
        }

        /**
         * アプリ内メッセージのトリガーをプログラムから発火する
         */
        @JvmStatic
        fun triggerContextualEvent(eventName: String) {
            // A registry lookup, then two casts: if triggerSource isn't a ValueHolder or its value
            // isn't a TriggerListener, a ClassCastException is thrown before any trigger fires.
            val inAppMessaging: InAppMessenger = AppRegistry.getInstance().get(InAppMessenger::class.java)
            val contextualTriggers = inAppMessaging.contextualTriggers
            s_2.k0("Programmatically trigger: $eventName")
            val listener = (contextualTriggers.triggerSource as ValueHolder).value as TriggerListener
            listener.onEventTrigger(eventName)
        }

        /** Same as [logClickTarget]. */
        fun trackEvent(target: String) = logClickTarget(target)

        @JvmStatic
        fun logClickTarget(target: String) {
            val bundle = Bundle().apply {
                putString("Click_Target", target)
            }
            // Each click logger sends one entry under the event name click; only the key differs:
            // Click_Target here, the caller's own key in the two methods below.
            firebaseAnalytics.b(bundle, "click")
        }

        fun logClickString(key: String, value: String) {
            val bundle = Bundle().apply {
                putString(key, value)
            }
            firebaseAnalytics.b(bundle, "click")
        }

        fun logClickLong(key: String, value: Long) {
            val bundle = Bundle().apply {
                putLong(key, value)
            }
            firebaseAnalytics.b(bundle, "click")
        }

        @JvmStatic
        fun logScreenView(screenName: String) {
            val bundle = Bundle().apply {
                putString("screen_name", screenName)
            }
            firebaseAnalytics.b(bundle, "screen_view")
        }

        @JvmStatic
        fun logEvent(logEvent: LogEvent) {
            // Null fields are left out of the Bundle, so LogEvent() with no arguments sends an
            // empty Bundle under the name event.
            val bundle = Bundle().apply {
                logEvent.category?.let { putString("category", it) }
                logEvent.action?.let { putString("action", it) }
                logEvent.label?.let { putString("label", it) }
                logEvent.value?.let { putLong("value", it) }
            }
            firebaseAnalytics.b(bundle, "event")
        }

        internal fun logUserProfile(profile: UserConfig.Profile) {
            // Each property is set only when its source is present; a null sex or birthday leaves
            // that property untouched.
            profile.sex?.let { sex ->
                val sexLabel = when (sex) {
                    Gender.MALE -> "男性"
                    Gender.FEMALE -> "女性"
                    Gender.NO_ANSWER -> "未設定"
                }
                setUserProperty("sex", sexLabel)
            }

            profile.birthday?.let { birthday ->
                val parsedDate = DateUtils.parseDate(birthday)
                if (parsedDate != null) {
                    val formatted = DateUtils.formatDate(parsedDate)
                    // ZonedDateTime.parse needs ISO zoned date-time text; if formatDate returns
                    // anything else, DateTimeParseException escapes this method.
                    val odt = ZonedDateTime.parse(formatted)
                    // YEARS.between counts whole completed years: someone one day short of their
                    // 20th birthday gives 19 and falls in 10代以下, and a birthday after now gives a
                    // negative count, which lands there too.
                    val diff = ChronoUnit.YEARS.between(odt, ZonedDateTime.now())
                    val ageLabel = when {
                        diff <= 19 -> "10代以下"
                        20 <= diff && diff < 30 -> "20代"
                        30 <= diff && diff < 40 -> "30代"
                        40 <= diff && diff < 50 -> "40代"
                        50 <= diff && diff < 60 -> "50代"
                        60 <= diff && diff < 70 -> "60代"
                        70 <= diff -> "70代以上"
                        else -> null
                    }
                    ageLabel?.let { setUserProperty("age_type", it) }
                }
            }
        }

        internal fun logContractStatus(userDhcPlan: UserDhcPlan) {
            // Both when blocks cover every constant of their enum, so each value maps to a label
            // and the property is always set; contract_plan below reuses planLabel, so unknown
            // plans report as 無料.
            setUserProperty("contract_status", when (userDhcPlan.healthcarepack) {
                HealthcarePack.NON_MEMBER -> "非会員"
                HealthcarePack.PAID -> "有料"
                HealthcarePack.FREE -> "無料"
            })

            setUserProperty("acct_type", when (userDhcPlan.acctType) {
                AcctType.D_ACCOUNT -> "dアカウント"
                AcctType.BUSINESS_D_ACCOUNT -> "ビジネスdアカウント利用中"
            })

            setUserProperty("contract_plan", planLabel(userDhcPlan.contractplan))
        }
    }

    data class LogEvent(val category: String? = null, val action: String? = null, val label: String? = null, val value: Long? = null)
}

// Stand-in for CountryPicker (com.sahooz.library.countrypicker), which Maven does not serve.
package com.sahooz.library.countrypicker;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One country: its international calling code, display name, ISO 3166 code (locale) and flag
 * drawable. This stand-in ships no flag drawables, so flag is 0 (setImageResource(0) shows none).
 * PickActivity returns the picked country as toJson() in the result extra "country".
 */
public class Country {
    /** ISO code and calling code of each country, packed as "AD376". */
    private static final String CODES =
            "AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AR54 AS1 AT43 AU61 AW297 AX358 AZ994 BA387 "
            + "BB1 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1 BN673 BO591 BQ599 BR55 BS1 "
            + "BT975 BW267 BY375 BZ501 CA1 CC61 CD243 CF236 CG242 CH41 CI225 CK682 CL56 CM237 CN86 "
            + "CO57 CR506 CU53 CV238 CW599 CX61 CY357 CZ420 DE49 DJ253 DK45 DM1 DO1 DZ213 EC593 "
            + "EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 FK500 FM691 FO298 FR33 GA241 GB44 GD1 "
            + "GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30 GT502 GU1 GW245 "
            + "GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 IO246 IQ964 IR98 "
            + "IS354 IT39 JE44 JM1 JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1 KP850 KR82 KW965 "
            + "KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 MA212 MC377 "
            + "MD373 ME382 MF590 MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1 MQ596 MR222 MS1 "
            + "MT356 MU230 MV960 MW265 MX52 MY60 MZ258 NA264 NC687 NE227 NF672 NG234 NI505 NL31 "
            + "NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 PG675 PH63 PK92 PL48 PM508 PR1 "
            + "PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248 SD249 "
            + "SE46 SG65 SH290 SI386 SJ47 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239 SV503 "
            + "SX1 SY963 SZ268 TC1 TD235 TG228 TH66 TJ992 TK690 TL670 TM993 TN216 TO676 TR90 TT1 "
            + "TV688 TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1 VE58 VG1 VI1 VN84 VU678 "
            + "WF681 WS685 XK383 YE967 YT262 ZA27 ZM260 ZW263";

    /**
     * The country a phone form starts with; the app sets it once the list is loaded (null until
     * then).
     */
    public static Country defaultCountry;

    /** When set, China (+86) is left out of the list (a debug switch of the phone login screen). */
    public static boolean filterCN;

    /** The list load(...) built, in the language it was given; empty before. */
    private static final List<Country> loaded = new ArrayList<>();

    public final int code;
    public final String name;
    public final String locale;
    public final int flag;

    public Country(int code, String name, String locale, int flag) {
        this.code = code;
        this.name = name;
        this.locale = locale;
        this.flag = flag;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name)
                    .put("locale", locale).put("flag", flag).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses toJson() output; null for null or malformed input. */
    public static Country fromJson(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            return new Country(o.optInt("code"), o.optString("name"), o.optString("locale"), o.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Builds the country list once, with names in the given language. */
    public static void load(android.content.Context context, Language language) {
        Locale displayLocale;
        switch (language) {
            case SIMPLIFIED_CHINESE: displayLocale = Locale.SIMPLIFIED_CHINESE; break;
            case TRADITIONAL_CHINESE: displayLocale = Locale.TRADITIONAL_CHINESE; break;
            default: displayLocale = Locale.ENGLISH;
        }
        List<Country> all = getAll(displayLocale);
        synchronized (loaded) {
            loaded.clear();
            loaded.addAll(all);
        }
    }

    private static List<Country> countries() {
        synchronized (loaded) {
            if (loaded.isEmpty()) loaded.addAll(getAll(Locale.ENGLISH));
            return new ArrayList<>(loaded);
        }
    }

    /** The first country with this calling code (e.g. 62), or null. */
    public static Country getCountryByCode(int code) {
        for (Country c : countries()) {
            if (c.code == code) return c;
        }
        return null;
    }

    /** The country of this ISO code (e.g. "ID"), case ignored; null for none. */
    public static Country getCountryByLocale(String locale) {
        if (locale == null) return null;
        for (Country c : countries()) {
            if (locale.equalsIgnoreCase(c.locale)) return c;
        }
        return null;
    }

    /** Every country, named in displayLocale's language and sorted by that name. */
    static List<Country> getAll(Locale displayLocale) {
        List<Country> all = new ArrayList<>();
        for (String entry : CODES.split(" ")) {
            String iso = entry.substring(0, 2);
            if (filterCN && iso.equals("CN")) continue;
            int calling = Integer.parseInt(entry.substring(2));
            all.add(new Country(calling, new Locale("", iso).getDisplayCountry(displayLocale), iso, 0));
        }
        Collator collator = Collator.getInstance(displayLocale);
        Collections.sort(all, (a, b) -> collator.compare(a.name, b.name));
        return all;
    }

    /** The flag of an ISO code as a pair of regional-indicator characters (an emoji flag). */
    static String emojiFlag(String iso) {
        if (iso == null || iso.length() != 2) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            sb.appendCodePoint(0x1F1E6 + Character.toUpperCase(iso.charAt(i)) - 'A');
        }
        return sb.toString();
    }
}

package animation;

import app.model3.Domain;
import kotlin.text.StringsKt;

import app.model3.GlobalTournament;
import app.model3.MonthTournament;
import app.model3.WeekTournament;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's piece of the decompiled MultiHelper: the tournament domain named by a slug. The library
 * pieces the decompiled class held besides (see src/main/java-pending/README-merged.md) stand in
 * src/main/java-pending/animation/MultiHelper.java.
 */
public class MultiHelper {

    public static Domain forSlug(String str) {
        Intrinsics.checkNotNull(str, "slug");
        if (StringsKt.contains(str, "GLOBAL", false)) {
            return new GlobalTournament();
        }
        if (StringsKt.contains(str, "WEEK-TOURNAMENT", false)) {
            return new WeekTournament(StringsKt.split(str, new String[]{":"}, false, 0).get(1));
        }
        if (StringsKt.contains(str, "MONTH-TOURNAMENT", false)) {
            return new MonthTournament(StringsKt.split(str, new String[]{":"}, false, 0).get(1));
        }
        return null;
    }
}

/*
 * Holds a fixed, static table of color groups, built once when the class is initialized: sixty-one
 * inner lists, each holding two to four Color values made by passing a signed long literal through
 * ColorValue.box. The outer list is declared with a raw List type, so readers must cast each
 * element to a list of Color themselves. Nothing here picks, sorts or checks a group; any choice
 * of group or entry is made by callers. The groups are separate lists, so the same long can appear
 * in several of them, or twice in one, and editing one literal changes only that one slot.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract with no instance members, so it cannot be instantiated directly and serves
 * only as the holder of the static tables field. A group has no name, only its position in the
 * outer list: inserting or removing an inner list shifts every later position, so any code that
 * reaches a group by position would get a different one. Group sizes differ, for example two
 * values in the first group and four in the twelfth, so code reading a group must use that group's
 * own size rather than assume a fixed count.
 */
public abstract class LookupTables {
   // Predefined groups of packed color values.
   public static final List tables = CollectionsKt.listOf(new List[]{
         CollectionsKt.listOf(new Color[]{ColorValue.box(-104887396335616L), ColorValue.box(-27724013895680L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-62100932132864L), ColorValue.box(-62100932132864L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-72004190414569472L), ColorValue.box(-14452564951040L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-71908481363345408L), ColorValue.box(-93067646337024L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-15802610611126272L), ColorValue.box(-16780437225472L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-15802610611126272L), ColorValue.box(-7599523723476992L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-35804754344935424L), ColorValue.box(-21132725155004416L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-35804754344935424L), ColorValue.box(-1133669502681088L), ColorValue.box(-83343840378880L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-62737566545215488L), ColorValue.box(-37590305393868800L), ColorValue.box(-50289686169518080L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-2549836184289280L), ColorValue.box(-3691399836860416L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-3691399836860416L), ColorValue.box(-11883921104961536L), ColorValue.box(-18661370908114944L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-62954183220789248L), ColorValue.box(-49656569335382016L), ColorValue.box(-2541156055384064L), ColorValue.box(-29041675502354432L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-47370560107184128L), ColorValue.box(-475895261298688L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-475895261298688L), ColorValue.box(-567425309343744L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-55945049996787712L), ColorValue.box(-71866601137242112L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-4803843611164672L), ColorValue.box(-62443253911257088L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-7883511256055808L), ColorValue.box(-14652139196383232L), ColorValue.box(-25082158037073920L), ColorValue.box(-40029035069177856L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-1697684607991808L), ColorValue.box(-10165058013233152L), ColorValue.box(-54198574560313344L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-23209097029484544L), ColorValue.box(-13885100986990592L), ColorValue.box(-7939964306194432L), ColorValue.box(-4496830758912L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-61596617072967680L), ColorValue.box(-5934158744387584L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-33306105580879872L), ColorValue.box(-12413000946286592L), ColorValue.box(-1990614262480896L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-47370560107184128L), ColorValue.box(-71682312680505344L), ColorValue.box(-475895261298688L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-23165799464173568L), ColorValue.box(-4800630975627264L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-11850721007763456L), ColorValue.box(-15804530461507584L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-7121837460815872L), ColorValue.box(-1459309628096512L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-16438016662831104L), ColorValue.box(-8851927597056L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-20352020359675904L), ColorValue.box(-1139398989053952L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-642209279901696L), ColorValue.box(-38706245271552L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-18661370908114944L), ColorValue.box(-3691399836860416L), ColorValue.box(-11883921104961536L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-22022539299520512L), ColorValue.box(-1448632339398656L), ColorValue.box(-4327355644379136L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-35592875018289152L), ColorValue.box(-8197099703238656L), ColorValue.box(-24852682229415936L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-46035980624330752L), ColorValue.box(-41012642709504L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-16070466246541312L), ColorValue.box(-12113323898175488L), ColorValue.box(-1130319428190208L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-14141922851422208L), ColorValue.box(-10020158701568L), ColorValue.box(-56169582297088L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-18035293525377024L), ColorValue.box(-10020158701568L), ColorValue.box(-14141922851422208L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-30910879629312L), ColorValue.box(-15224035566682112L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-23775371287592960L), ColorValue.box(-51450375311458304L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-25413506174025728L), ColorValue.box(-5383432267890688L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-10551630839676928L), ColorValue.box(-849999797682176L), ColorValue.box(-5383432267890688L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-5101871391834112L), ColorValue.box(-20345676692979712L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-2825783538089984L), ColorValue.box(-20345676692979712L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-52110838202368L), ColorValue.box(-87205015977984L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-52110838202368L), ColorValue.box(-8997956485120L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-15366327833198592L), ColorValue.box(-12189117186048L), ColorValue.box(-36401853583327232L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-12700480287277056L), ColorValue.box(-288239550201856L), ColorValue.box(-9317450512334848L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-129149666590720L), ColorValue.box(-14389669449957376L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-12972081134174208L), ColorValue.box(-2556592167845888L), ColorValue.box(-4843533403947008L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-4047499870339072L), ColorValue.box(-2258457012994048L), ColorValue.box(-6537812102873088L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-30999841286914048L), ColorValue.box(-6537812102873088L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-42490480826515456L), ColorValue.box(-8872650814259200L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-3971629273055232L), ColorValue.box(-64372840983429120L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-2835825171628032L), ColorValue.box(-54820288256278528L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-37079590832701440L), ColorValue.box(-8608815268233216L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-28499891147767808L), ColorValue.box(-42108422010699776L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-12113323898175488L), ColorValue.box(-37735582662656L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-16483478891659264L), ColorValue.box(-1990240600326144L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-4685641816211456L), ColorValue.box(-12176352543244288L), ColorValue.box(-48584588447973376L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-71740599681679360L), ColorValue.box(-71349985291010048L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-41787514939244544L), ColorValue.box(-20348013155188736L), ColorValue.box(-10463236117757952L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-62443253911257088L), ColorValue.box(-38654782973411328L), ColorValue.box(-58205675968266240L)}),
         CollectionsKt.listOf(new Color[]{ColorValue.box(-49114518692823040L), ColorValue.box(-49114518692823040L), ColorValue.box(-28234629672599552L)})});
}

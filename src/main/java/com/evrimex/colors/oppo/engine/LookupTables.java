package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Holds only static data; declared abstract so it is not instantiated directly. The field is a raw
 * List whose elements are Lists of ColorValue, so readers must cast each group. Groups hold two to
 * four entries. Some groups repeat one value, as in the second group and the first two entries of
 * the last. Keep those duplicates: a group's size and positions stay as written. Many values are
 * shared across groups. The eleventh and twenty-ninth groups hold the same three values in
 * different orders, so order within a group is kept as listed and the two are not duplicates of
 * each other. The thirteenth group is a two-entry subset of the twenty-second. Any code that picks
 * a group by position gets a different group if entries are inserted, removed or reordered here,
 * so append new groups at the end.
 */
public abstract class LookupTables {
   // Predefined groups of packed color values.
   public static final List tables = Lists.of(new List[]{
         Lists.of(new ColorValue[]{new ColorValue(-104887396335616L), new ColorValue(-27724013895680L)}),
         Lists.of(new ColorValue[]{new ColorValue(-62100932132864L), new ColorValue(-62100932132864L)}),
         Lists.of(new ColorValue[]{new ColorValue(-72004190414569472L), new ColorValue(-14452564951040L)}),
         Lists.of(new ColorValue[]{new ColorValue(-71908481363345408L), new ColorValue(-93067646337024L)}),
         Lists.of(new ColorValue[]{new ColorValue(-15802610611126272L), new ColorValue(-16780437225472L)}),
         Lists.of(new ColorValue[]{new ColorValue(-15802610611126272L), new ColorValue(-7599523723476992L)}),
         Lists.of(new ColorValue[]{new ColorValue(-35804754344935424L), new ColorValue(-21132725155004416L)}),
         Lists.of(new ColorValue[]{new ColorValue(-35804754344935424L), new ColorValue(-1133669502681088L), new ColorValue(-83343840378880L)}),
         Lists.of(new ColorValue[]{new ColorValue(-62737566545215488L), new ColorValue(-37590305393868800L), new ColorValue(-50289686169518080L)}),
         Lists.of(new ColorValue[]{new ColorValue(-2549836184289280L), new ColorValue(-3691399836860416L)}),
         Lists.of(new ColorValue[]{new ColorValue(-3691399836860416L), new ColorValue(-11883921104961536L), new ColorValue(-18661370908114944L)}),
         Lists.of(new ColorValue[]{new ColorValue(-62954183220789248L), new ColorValue(-49656569335382016L), new ColorValue(-2541156055384064L), new ColorValue(-29041675502354432L)}),
         Lists.of(new ColorValue[]{new ColorValue(-47370560107184128L), new ColorValue(-475895261298688L)}),
         Lists.of(new ColorValue[]{new ColorValue(-475895261298688L), new ColorValue(-567425309343744L)}),
         Lists.of(new ColorValue[]{new ColorValue(-55945049996787712L), new ColorValue(-71866601137242112L)}),
         Lists.of(new ColorValue[]{new ColorValue(-4803843611164672L), new ColorValue(-62443253911257088L)}),
         Lists.of(new ColorValue[]{new ColorValue(-7883511256055808L), new ColorValue(-14652139196383232L), new ColorValue(-25082158037073920L), new ColorValue(-40029035069177856L)}),
         Lists.of(new ColorValue[]{new ColorValue(-1697684607991808L), new ColorValue(-10165058013233152L), new ColorValue(-54198574560313344L)}),
         Lists.of(new ColorValue[]{new ColorValue(-23209097029484544L), new ColorValue(-13885100986990592L), new ColorValue(-7939964306194432L), new ColorValue(-4496830758912L)}),
         Lists.of(new ColorValue[]{new ColorValue(-61596617072967680L), new ColorValue(-5934158744387584L)}),
         Lists.of(new ColorValue[]{new ColorValue(-33306105580879872L), new ColorValue(-12413000946286592L), new ColorValue(-1990614262480896L)}),
         Lists.of(new ColorValue[]{new ColorValue(-47370560107184128L), new ColorValue(-71682312680505344L), new ColorValue(-475895261298688L)}),
         Lists.of(new ColorValue[]{new ColorValue(-23165799464173568L), new ColorValue(-4800630975627264L)}),
         Lists.of(new ColorValue[]{new ColorValue(-11850721007763456L), new ColorValue(-15804530461507584L)}),
         Lists.of(new ColorValue[]{new ColorValue(-7121837460815872L), new ColorValue(-1459309628096512L)}),
         Lists.of(new ColorValue[]{new ColorValue(-16438016662831104L), new ColorValue(-8851927597056L)}),
         Lists.of(new ColorValue[]{new ColorValue(-20352020359675904L), new ColorValue(-1139398989053952L)}),
         Lists.of(new ColorValue[]{new ColorValue(-642209279901696L), new ColorValue(-38706245271552L)}),
         Lists.of(new ColorValue[]{new ColorValue(-18661370908114944L), new ColorValue(-3691399836860416L), new ColorValue(-11883921104961536L)}),
         Lists.of(new ColorValue[]{new ColorValue(-22022539299520512L), new ColorValue(-1448632339398656L), new ColorValue(-4327355644379136L)}),
         Lists.of(new ColorValue[]{new ColorValue(-35592875018289152L), new ColorValue(-8197099703238656L), new ColorValue(-24852682229415936L)}),
         Lists.of(new ColorValue[]{new ColorValue(-46035980624330752L), new ColorValue(-41012642709504L)}),
         Lists.of(new ColorValue[]{new ColorValue(-16070466246541312L), new ColorValue(-12113323898175488L), new ColorValue(-1130319428190208L)}),
         Lists.of(new ColorValue[]{new ColorValue(-14141922851422208L), new ColorValue(-10020158701568L), new ColorValue(-56169582297088L)}),
         Lists.of(new ColorValue[]{new ColorValue(-18035293525377024L), new ColorValue(-10020158701568L), new ColorValue(-14141922851422208L)}),
         Lists.of(new ColorValue[]{new ColorValue(-30910879629312L), new ColorValue(-15224035566682112L)}),
         Lists.of(new ColorValue[]{new ColorValue(-23775371287592960L), new ColorValue(-51450375311458304L)}),
         Lists.of(new ColorValue[]{new ColorValue(-25413506174025728L), new ColorValue(-5383432267890688L)}),
         Lists.of(new ColorValue[]{new ColorValue(-10551630839676928L), new ColorValue(-849999797682176L), new ColorValue(-5383432267890688L)}),
         Lists.of(new ColorValue[]{new ColorValue(-5101871391834112L), new ColorValue(-20345676692979712L)}),
         Lists.of(new ColorValue[]{new ColorValue(-2825783538089984L), new ColorValue(-20345676692979712L)}),
         Lists.of(new ColorValue[]{new ColorValue(-52110838202368L), new ColorValue(-87205015977984L)}),
         Lists.of(new ColorValue[]{new ColorValue(-52110838202368L), new ColorValue(-8997956485120L)}),
         Lists.of(new ColorValue[]{new ColorValue(-15366327833198592L), new ColorValue(-12189117186048L), new ColorValue(-36401853583327232L)}),
         Lists.of(new ColorValue[]{new ColorValue(-12700480287277056L), new ColorValue(-288239550201856L), new ColorValue(-9317450512334848L)}),
         Lists.of(new ColorValue[]{new ColorValue(-129149666590720L), new ColorValue(-14389669449957376L)}),
         Lists.of(new ColorValue[]{new ColorValue(-12972081134174208L), new ColorValue(-2556592167845888L), new ColorValue(-4843533403947008L)}),
         Lists.of(new ColorValue[]{new ColorValue(-4047499870339072L), new ColorValue(-2258457012994048L), new ColorValue(-6537812102873088L)}),
         Lists.of(new ColorValue[]{new ColorValue(-30999841286914048L), new ColorValue(-6537812102873088L)}),
         Lists.of(new ColorValue[]{new ColorValue(-42490480826515456L), new ColorValue(-8872650814259200L)}),
         Lists.of(new ColorValue[]{new ColorValue(-3971629273055232L), new ColorValue(-64372840983429120L)}),
         Lists.of(new ColorValue[]{new ColorValue(-2835825171628032L), new ColorValue(-54820288256278528L)}),
         Lists.of(new ColorValue[]{new ColorValue(-37079590832701440L), new ColorValue(-8608815268233216L)}),
         Lists.of(new ColorValue[]{new ColorValue(-28499891147767808L), new ColorValue(-42108422010699776L)}),
         Lists.of(new ColorValue[]{new ColorValue(-12113323898175488L), new ColorValue(-37735582662656L)}),
         Lists.of(new ColorValue[]{new ColorValue(-16483478891659264L), new ColorValue(-1990240600326144L)}),
         Lists.of(new ColorValue[]{new ColorValue(-4685641816211456L), new ColorValue(-12176352543244288L), new ColorValue(-48584588447973376L)}),
         Lists.of(new ColorValue[]{new ColorValue(-71740599681679360L), new ColorValue(-71349985291010048L)}),
         Lists.of(new ColorValue[]{new ColorValue(-41787514939244544L), new ColorValue(-20348013155188736L), new ColorValue(-10463236117757952L)}),
         Lists.of(new ColorValue[]{new ColorValue(-62443253911257088L), new ColorValue(-38654782973411328L), new ColorValue(-58205675968266240L)}),
         Lists.of(new ColorValue[]{new ColorValue(-49114518692823040L), new ColorValue(-49114518692823040L), new ColorValue(-28234629672599552L)})});
}

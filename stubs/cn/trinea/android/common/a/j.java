/* Stand-in: the second obfuscated copy of the trinea string utilities, the same members as util.j. */
package cn.trinea.android.common.a;

public class j extends cn.trinea.android.common.util.j {
}

/* Stand-in: the second obfuscated copy of the trinea toast helper, the same as util.k. */
package cn.trinea.android.common.a;

public class k extends cn.trinea.android.common.util.k {
}

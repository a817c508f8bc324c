/*
 * Twelve static descriptors are built once, at class initialization. Each one names an extended
 * type, a field number and a field type. Field numbers must be unique for each extended type:
 * i0_2.u carries four extensions, numbered 150, 151, 152 and 153. e0_2.k uses 151, and every other
 * extended type uses only 150.
 */
package app.proto.descriptors;

import ai0.j_2;
import ai0.p_2;
import ai0.q_2;
import ai0.s0_2;

import uh0.a0_2;
import uh0.b1_2;
import uh0.e0_2;
import uh0.e_2;
import uh0.h;
import uh0.i0_2;
import uh0.k_2;
import uh0.m_2;
import uh0.t0_2;
import uh0.v_2;
import uh0.y0_2;

/**
 * Holds extension descriptors and registers them all with a registry
 * through registerAllExtensions.
 */
public abstract class ExtensionRegistrar2 {

  /**
   * Built with q_2.f, which takes two more arguments than q_2.e; here they are 0 and null, and the
   * extension has number 151, field type INT32 and value class Integer.
   */
  public static final p_2 intExtension =
      q_2.f(
          e0_2.k,
          0,
          null,
          151,
          s0_2.INT32,
          Integer.class);

  /**
   * Message extensions are built with q_2.e, passing h.g as the second argument and h as the value
   * class; only the extended type and the number differ between them.
   */
  public static final p_2 messageExtensionB =
      q_2.e(
          k_2.J,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionC =
      q_2.e(
          m_2.i,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionD =
      q_2.e(
          a0_2.u,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionE =
      q_2.e(
          i0_2.u,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  /**
   * Extends i0_2.u like messageExtensionE, so it needs a different number, here 152;
   * messageExtensionG uses 153.
   */
  public static final p_2 messageExtensionF =
      q_2.e(
          i0_2.u,
          h.g,
          152,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionG =
      q_2.e(
          i0_2.u,
          h.g,
          153,
          s0_2.MESSAGE,
          h.class);

  /**
   * Passes e_2.p in both extra slots of q_2.f and declares field type MESSAGE with value class
   * e_2, as number 151 on i0_2.u.
   */
  public static final p_2 enumExtension =
      q_2.f(
          i0_2.u,
          e_2.p,
          e_2.p,
          151,
          s0_2.MESSAGE,
          e_2.class);

  public static final p_2 messageExtensionI =
      q_2.e(
          v_2.g,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionJ =
      q_2.e(
          b1_2.l,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionK =
      q_2.e(
          t0_2.t,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  public static final p_2 messageExtensionL =
      q_2.e(
          y0_2.m,
          h.g,
          150,
          s0_2.MESSAGE,
          h.class);

  /**
   * Descriptors are added through registry.a in declaration order; a descriptor declared above but
   * missing from this list is never registered by this method.
   */
  public static void registerAllExtensions(
          j_2 registry) {
    registry.a(intExtension);
    registry.a(messageExtensionB);
    registry.a(messageExtensionC);
    registry.a(messageExtensionD);
    registry.a(messageExtensionE);
    registry.a(messageExtensionF);
    registry.a(messageExtensionG);
    registry.a(enumExtension);
    registry.a(messageExtensionI);
    registry.a(messageExtensionJ);
    registry.a(messageExtensionK);
    registry.a(messageExtensionL);
  }
}

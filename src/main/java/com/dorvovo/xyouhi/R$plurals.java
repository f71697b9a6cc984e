package com.dorvovo.xyouhi;

/**
 * Type byte 0x0e sets plurals apart from mipmap (0x0d), so IDs from the two types never collide.
 */
public final class R$plurals {
  /**
   * Entry 0x0000 is the first and only plural resource listed.
   */
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}

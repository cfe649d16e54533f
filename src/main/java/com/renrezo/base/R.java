package com.renrezo.base;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int anim_000f=0x7f01000f;

    public static int anim_0010=0x7f010010;

    public static int anim_0011=0x7f010011;

    public static int anim_0012=0x7f010012;

    public static int anim_0013=0x7f010013;

    public static int anim_0014=0x7f010014;

    public static int anim_0015=0x7f010015;

    public static int anim_0016=0x7f010016;

    public static int anim_005c=0x7f01005c;

    public static int anim_005d=0x7f01005d;

    public static int anim_005f=0x7f01005f;

    public static int anim_0060=0x7f010060;

    private anim() {
    }
  }

  public static final class attr {
    public static int attr_0047=0x7f040047;

    public static int attr_00e1=0x7f0400e1;

    public static int attr_00e2=0x7f0400e2;

    public static int attr_00e3=0x7f0400e3;

    public static int attr_00e4=0x7f0400e4;

    public static int attr_00e5=0x7f0400e5;

    public static int attr_00e6=0x7f0400e6;

    public static int attr_00e7=0x7f0400e7;

    public static int attr_00e8=0x7f0400e8;

    public static int attr_01a6=0x7f0401a6;

    public static int attr_01f9=0x7f0401f9;

    public static int attr_01fb=0x7f0401fb;

    public static int attr_026d=0x7f04026d;

    public static int attr_026e=0x7f04026e;

    public static int attr_0271=0x7f040271;

    public static int attr_036a=0x7f04036a;

    public static int attr_036b=0x7f04036b;

    public static int attr_036c=0x7f04036c;

    public static int attr_036d=0x7f04036d;

    public static int attr_036e=0x7f04036e;

    public static int attr_036f=0x7f04036f;

    public static int attr_0370=0x7f040370;

    public static int attr_0371=0x7f040371;

    public static int attr_0372=0x7f040372;

    public static int attr_0373=0x7f040373;

    public static int attr_0374=0x7f040374;

    public static int attr_0375=0x7f040375;

    public static int attr_0376=0x7f040376;

    public static int attr_0377=0x7f040377;

    public static int attr_0378=0x7f040378;

    public static int attr_0379=0x7f040379;

    public static int attr_037a=0x7f04037a;

    public static int attr_037b=0x7f04037b;

    public static int attr_037c=0x7f04037c;

    public static int attr_037d=0x7f04037d;

    public static int attr_037e=0x7f04037e;

    public static int attr_037f=0x7f04037f;

    public static int attr_03c7=0x7f0403c7;

    public static int attr_047f=0x7f04047f;

    public static int attr_0480=0x7f040480;

    public static int attr_04f3=0x7f0404f3;

    public static int attr_058e=0x7f04058e;

    public static int attr_058f=0x7f04058f;

    public static int attr_0590=0x7f040590;

    public static int attr_05bd=0x7f0405bd;

    public static int attr_05be=0x7f0405be;

    public static int attr_05bf=0x7f0405bf;

    public static int attr_05c0=0x7f0405c0;

    public static int attr_05c1=0x7f0405c1;

    public static int attr_05c2=0x7f0405c2;

    private attr() {
    }
  }

  public static final class color {
    public static int color_0085=0x7f060085;

    public static int color_008f=0x7f06008f;

    public static int color_0093=0x7f060093;

    public static int color_020e=0x7f06020e;

    public static int color_036d=0x7f06036d;

    private color() {
    }
  }

  public static final class drawable {
    public static int drawable_0069=0x7f080069;

    public static int drawable_006a=0x7f08006a;

    public static int drawable_006b=0x7f08006b;

    public static int drawable_006c=0x7f08006c;

    public static int drawable_006d=0x7f08006d;

    public static int drawable_006e=0x7f08006e;

    public static int drawable_0071=0x7f080071;

    public static int drawable_0227=0x7f080227;

    public static int drawable_0247=0x7f080247;

    private drawable() {
    }
  }

  public static final class id {
    public static int id_0070=0x7f0a0070;

    public static int id_008d=0x7f0a008d;

    public static int dialog_confirm_button=0x7f0a00ef;

    public static int dialog_cancel_button=0x7f0a00f7;

    public static int loading_icon_image=0x7f0a0160;

    public static int dialog_button_layout=0x7f0a017e;

    public static int id_01b1=0x7f0a01b1;

    public static int id_0230=0x7f0a0230;

    public static int id_0255=0x7f0a0255;

    public static int id_02de=0x7f0a02de;

    public static int prompt_icon_image=0x7f0a037d;

    public static int cache_error_content_layout=0x7f0a0669;

    public static int dialog_content_layout=0x7f0a067d;

    public static int loading_progress_bar=0x7f0a069b;

    public static int id_06ac=0x7f0a06ac;

    public static int id_072e=0x7f0a072e;

    public static int id_0730=0x7f0a0730;

    public static int id_0731=0x7f0a0731;

    public static int id_074b=0x7f0a074b;

    public static int id_076b=0x7f0a076b;

    public static int prompt_progress_bar=0x7f0a0784;

    public static int loading_message_text=0x7f0a07af;

    public static int id_082b=0x7f0a082b;

    public static int id_0835=0x7f0a0835;

    public static int snackbar_action_button=0x7f0a0947;

    public static int snackbar_message_text=0x7f0a0948;

    public static int id_094b=0x7f0a094b;

    public static int id_0981=0x7f0a0981;

    public static int id_0983=0x7f0a0983;

    public static int id_0984=0x7f0a0984;

    public static int cache_error_title_text=0x7f0a0a4b;

    public static int cache_error_message_text=0x7f0a0a4c;

    public static int prompt_text=0x7f0a0a65;

    public static int reward_video_button=0x7f0a0a84;

    public static int id_0a89=0x7f0a0a89;

    public static int dialog_title_text=0x7f0a0a9f;

    public static int dialog_message_text=0x7f0a0abc;

    public static int dialog_sub_message_text=0x7f0a0af7;

    public static int id_0b3b=0x7f0a0b3b;

    private id() {
    }
  }

  public static final class layout {
    public static int basic_loading_prompt=0x7f0d0049;

    public static int basic_loading_view=0x7f0d004a;

    public static int design_layout_top_snackbar=0x7f0d005f;

    public static int design_layout_top_snackbar_include=0x7f0d0060;

    public static int dialog_cache_error=0x7f0d0071;

    public static int dialog_center_basic=0x7f0d0073;

    public static int prompt_play_reward_video=0x7f0d0259;

    public static int layout_02a3=0x7f0d02a3;

    public static int layout_02a4=0x7f0d02a4;

    private layout() {
    }
  }

  public static final class raw {
    public static int raw_0017=0x7f110017;

    private raw() {
    }
  }

  public static final class string {
    public static int string_003a=0x7f12003a;

    public static int string_00b1=0x7f1200b1;

    public static int string_00b7=0x7f1200b7;

    public static int string_00d5=0x7f1200d5;

    public static int string_01a9=0x7f1201a9;

    public static int string_01ea=0x7f1201ea;

    public static int string_028d=0x7f12028d;

    private string() {
    }
  }

  public static final class style {
    public static int style_000c=0x7f13000c;

    public static int style_000d=0x7f13000d;

    public static int style_000e=0x7f13000e;

    public static int style_000f=0x7f13000f;

    public static int style_0011=0x7f130011;

    public static int style_0013=0x7f130013;

    public static int style_0017=0x7f130017;

    public static int style_0018=0x7f130018;

    public static int style_010b=0x7f13010b;

    public static int style_010c=0x7f13010c;

    public static int style_010d=0x7f13010d;

    public static int style_010e=0x7f13010e;

    public static int style_0112=0x7f130112;

    public static int style_033c=0x7f13033c;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] attrs_00e1={0x7f0400e1,0x7f0400e2,0x7f0400e3,0x7f0400e4,0x7f0400e5,0x7f0400e6,0x7f0400e7,0x7f0400e8,0x7f0400ea,0x7f0400eb,0x7f0400ec,0x7f0400ed};

    public static int attrs_00e1_00e1=0;

    public static int attrs_00e1_00e2=1;

    public static int attrs_00e1_00e3=2;

    public static int attrs_00e1_00e4=3;

    public static int attrs_00e1_00e5=4;

    public static int attrs_00e1_00e6=5;

    public static int attrs_00e1_00e7=6;

    public static int attrs_00e1_00e8=7;

    public static int attrs_00e1_00ea=8;

    public static int attrs_00e1_00eb=9;

    public static int attrs_00e1_00ec=10;

    public static int attrs_00e1_00ed=11;

    public static int[] attrs_0047={0x7f040047,0x7f0401a6,0x7f0401f9,0x7f0401fb,0x7f04026d,0x7f04026e,0x7f040271,0x7f0404f3};

    public static int attrs_0047_0047=0;

    public static int attrs_0047_01a6=1;

    public static int attrs_0047_01f9=2;

    public static int attrs_0047_01fb=3;

    public static int attrs_0047_026d=4;

    public static int attrs_0047_026e=5;

    public static int attrs_0047_0271=6;

    public static int attrs_0047_04f3=7;

    public static int[] attrs_036b={0x7f04036b,0x7f04036c,0x7f04036d,0x7f04036e,0x7f04036f,0x7f040370,0x7f040371,0x7f040372,0x7f040373,0x7f040374,0x7f040375,0x7f040376,0x7f040377,0x7f040378,0x7f040379,0x7f04037a,0x7f04037b,0x7f04037c,0x7f04037d,0x7f04037e,0x7f04037f};

    public static int attrs_036b_036b=0;

    public static int attrs_036b_036c=1;

    public static int attrs_036b_036d=2;

    public static int attrs_036b_036e=3;

    public static int attrs_036b_036f=4;

    public static int attrs_036b_0370=5;

    public static int attrs_036b_0371=6;

    public static int attrs_036b_0372=7;

    public static int attrs_036b_0373=8;

    public static int attrs_036b_0374=9;

    public static int attrs_036b_0375=10;

    public static int attrs_036b_0376=11;

    public static int attrs_036b_0377=12;

    public static int attrs_036b_0378=13;

    public static int attrs_036b_0379=14;

    public static int attrs_036b_037a=15;

    public static int attrs_036b_037b=16;

    public static int attrs_036b_037c=17;

    public static int attrs_036b_037d=18;

    public static int attrs_036b_037e=19;

    public static int attrs_036b_037f=20;

    public static int[] attrs_047f={0x7f04047f,0x7f040480};

    public static int attrs_047f_047f=0;

    public static int attrs_047f_0480=1;

    public static int[] attrs_058e={0x01010034,0x01010095,0x01010097,0x01010098,0x010100af,0x0101014f,0x01010161,0x01010162,0x01010163,0x01010164,0x7f04058e,0x7f04058f,0x7f040590};

    public static int attrs_058e_android_textAppearance=0;

    public static int attrs_058e_android_textSize=1;

    public static int attrs_058e_android_textStyle=2;

    public static int attrs_058e_android_textColor=3;

    public static int attrs_058e_android_gravity=4;

    public static int attrs_058e_android_text=5;

    public static int attrs_058e_android_shadowColor=6;

    public static int attrs_058e_android_shadowDx=7;

    public static int attrs_058e_android_shadowDy=8;

    public static int attrs_058e_android_shadowRadius=9;

    public static int attrs_058e_058e=10;

    public static int attrs_058e_058f=11;

    public static int attrs_058e_0590=12;

    public static int[] attrs_05bd={0x01010098,0x010100d5,0x010100d6,0x010100d7,0x010100d8,0x010100d9,0x7f0405bd,0x7f0405be,0x7f0405bf,0x7f0405c0,0x7f0405c1};

    public static int attrs_05bd_android_textColor=0;

    public static int attrs_05bd_android_padding=1;

    public static int attrs_05bd_android_paddingLeft=2;

    public static int attrs_05bd_android_paddingTop=3;

    public static int attrs_05bd_android_paddingRight=4;

    public static int attrs_05bd_android_paddingBottom=5;

    public static int attrs_05bd_05bd=6;

    public static int attrs_05bd_05be=7;

    public static int attrs_05bd_05bf=8;

    public static int attrs_05bd_05c0=9;

    public static int attrs_05bd_05c1=10;

    public static int[] attrs_05c2={0x01010098,0x7f0405c2};

    public static int attrs_05c2_android_textColor=0;

    public static int attrs_05c2_05c2=1;

    public static int[] attrs_03c7={0x7f0403c7};

    public static int attrs_03c7_03c7=0;

    private styleable() {
    }
  }
}

package com.renrezo.searchbook;

public final class R {
    private R() {
    }

    public static final class color {
        public static int a = 2131100684;
        public static int b = 2131100687;
        public static int c = 2131100688;
        public static int d = 2131100689;
        public static int e = 2131100690;
        public static int f = 2131100691;
        public static int g = 2131100692;
        public static int h = 2131100693;
        public static int i = 2131100694;
        public static int j = 2131100695;
        public static int k = 2131100696;
        public static int l = 2131100697;
        public static int m = 2131100698;

        public static int n = 2131100705;

        public static int o = 2131100707;
        public static int p = 2131100708;
        public static int q = 2131100709;
        public static int r = 2131100710;
        public static int s = 2131100711;

        private color() {
        }
    }

    public static final class drawable {
        public static int a = 2131230921;

        public static int b = 2131231157;
        public static int c = 2131231158;

        public static int d = 2131231159;

        public static int e = 2131231160;

        public static int f = 2131231319;

        public static int g = 2131231320;
        public static int h = 2131231321;
        public static int i = 2131231322;

        public static int j = 2131231329;
        public static int k = 2131231343;

        public static int l = 2131231411;
        public static int m = 2131231412;
        public static int n = 2131231413;

        public static int o = 2131231441;
        public static int p = 2131231443;

        public static int q = 2131232075;
        public static int r = 2131232076;

        public static int s = 2131232077;
        public static int t = 2131232078;
        public static int u = 2131232079;
        public static int v = 2131232081;
        public static int w = 2131232083;
        public static int x = 2131232084;
        public static int y = 2131232092;
        public static int z = 2131232093;
        public static int A = 2131232094;

        public static int B = 2131232103;

        public static int C = 2131232107;

        private drawable() {
        }
    }

    public static final class id {
        public static int a = 2131361955;

        public static int b = 2131361959;
        public static int c = 2131361964;
        public static int d = 2131361966;

        public static int e = 2131362013;
        public static int f = 2131362034;
        public static int g = 2131362040;
        public static int h = 2131362054;

        public static int i = 2131362238;
        public static int j = 2131362245;
        public static int k = 2131362483;

        public static int l = 2131362536;
        public static int m = 2131362538;
        public static int n = 2131362539;
        public static int o = 2131362540;
        public static int p = 2131362557;
        public static int q = 2131362558;
        public static int r = 2131362560;
        public static int s = 2131362568;

        public static int t = 2131362584;
        public static int u = 2131362588;
        public static int v = 2131362591;
        public static int w = 2131362598;
        public static int x = 2131362605;
        public static int y = 2131362618;
        public static int z = 2131362632;
        public static int A = 2131362633;
        public static int B = 2131362663;
        public static int C = 2131362698;
        public static int D = 2131362699;

        public static int E = 2131363417;
        public static int F = 2131363418;
        public static int G = 2131363432;
        public static int H = 2131363438;
        public static int I = 2131363857;

        public static int J = 2131363867;

        public static int K = 2131363876;
        public static int L = 2131363879;

        public static int M = 2131363925;

        public static int N = 2131363935;
        public static int O = 2131363939;
        public static int P = 2131363941;

        public static int Q = 2131363949;

        public static int R = 2131363972;

        public static int S = 2131364017;


        public static int T = 2131364035;
        public static int U = 2131364036;
        public static int V = 2131364037;
        public static int W = 2131364038;
        public static int X = 2131364039;
        public static int Y = 2131364040;
        public static int Z = 2131364041;
        public static int a0 = 2131364218;
        public static int b0 = 2131364264;

        public static int c0 = 2131364314;

        public static int d0 = 2131364424;
        public static int e0 = 2131364425;
        public static int f0 = 2131364451;

        public static int g0 = 2131364481;

        public static int h0 = 2131364492;

        public static int i0 = 2131364527;

        public static int j0 = 2131364529;
        public static int k0 = 2131364539;

        public static int l0 = 2131364581;

        public static int m0 = 2131364588;
        public static int n0 = 2131364594;
        public static int o0 = 2131364597;
        public static int p0 = 2131364599;

        public static int q0 = 2131364604;

        public static int r0 = 2131364608;

        public static int s0 = 2131364684;

        public static int t0 = 2131364710;

        private id() {
        }
    }

    public static final class layout {
        public static int a = 2131558448;

        public static int b = 2131558457;

        public static int c = 2131558464;
        public static int d = 2131558465;

        public static int e = 2131558594;
        public static int f = 2131558604;
        public static int g = 2131558605;

        public static int h = 2131558612;
        public static int i = 2131558613;
        public static int j = 2131558614;

        public static int k = 2131558651;
        public static int l = 2131558653;

        public static int m = 2131558670;
        public static int n = 2131558672;
        public static int o = 2131558673;

        public static int p = 2131558699;
        public static int q = 2131558702;
        public static int r = 2131558703;
        public static int s = 2131558715;
        public static int t = 2131558716;
        public static int u = 2131558920;

        private layout() {
        }
    }

    public static final class string {
        public static int a = 2131886138;

        public static int b = 2131886270;
        public static int c = 2131886286;
        public static int d = 2131886289;
        public static int e = 2131886394;
        public static int f = 2131886482;
        public static int g = 2131886502;
        public static int h = 2131886503;
        public static int i = 2131886622;
        public static int j = 2131886718;
        public static int k = 2131886719;
        public static int l = 2131886828;
        public static int m = 2131886833;
        public static int n = 2131886835;

        public static int o = 2131887274;
        public static int p = 2131887275;

        private string() {
        }
    }

    public static final class style {
        public static int a = 2131951632;
        public static int b = 2131951641;
        public static int c = 2131951968;
        public static int d = 2131952437;
        public static int e = 2131952438;

        private style() {
        }
    }
}

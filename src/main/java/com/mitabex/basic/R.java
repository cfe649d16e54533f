package com.mitabex.basic;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int animResource1 = 2130772060;

        public static int animResource2 = 2130772061;

        public static int animResource3 = 2130772063;

        public static int animResource4 = 2130772064;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int dimenResource1 = 2131166135;

        public static int dimenResource2 = 2131166163;
    }

    public static final class id {

        private id() {
        }

        public static int idResource1 = 2131364683;
    }

    public static final class string {

        private string() {
        }

        public static int stringResource1 = 2131886126;

        public static int stringResource2 = 2131886127;

        public static int stringResource3 = 2131886138;

        public static int stringResource4 = 2131886139;

        public static int stringResource5 = 2131886140;

        public static int stringResource6 = 2131886141;

        public static int stringResource7 = 2131886142;

        public static int stringResource8 = 2131886143;

        public static int stringResource9 = 2131886144;

        public static int stringResource10 = 2131886156;

        public static int stringResource11 = 2131886199;

        public static int stringResource12 = 2131886205;

        public static int stringResource13 = 2131886269;

        public static int stringResource14 = 2131886294;

        public static int stringResource15 = 2131886295;

        public static int stringResource16 = 2131886324;

        public static int stringResource17 = 2131886621;

        public static int stringResource18 = 2131886745;
    }
}

package com.example.testnavigationcopy;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int device_filter = 2132017154;

        private xml() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int dataloggerlist_emptyList = 2131820581;
        public static int dialog_connection_message = 2131820582;
        public static int login_editTextHint = 2131820590;
        public static int login_noAccount = 2131820591;
        public static int login_otpButtonMessage = 2131820592;
        public static int login_pageHeader = 2131820593;
        public static int login_pageTitle = 2131820594;
        public static int login_signup = 2131820595;
        public static int otp_authCode = 2131820679;
        public static int otp_notRecieveAuth = 2131820680;
        public static int otp_pageHeader = 2131820681;
        public static int otp_sendAgain = 2131820682;
        public static int signup_haveAccount = 2131820689;
        public static int signup_inputPhoneNumber = 2131820690;
        public static int signup_inputSocialSecurityNumber = 2131820691;
        public static int signup_login = 2131820692;
        public static int signup_pageHeader = 2131820693;
        public static int signup_pageTitle = 2131820694;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication = 2131886195;
        public static int Base_Theme_TestNav = 2131886196;
        public static int SecondThemeSahmabv10 = 2131886409;
        public static int Theme_SecondaryTheme = 2131886656;
        public static int Theme_testnav = 2131886657;
        public static int ThirdThemeSahmabv10 = 2131886756;
        public static int Widget_AppCompat_TextView = 2131886826;
        public static int addCancel_button = 2131887104;
        public static int boldTextTheme = 2131887105;
        public static int contorButtonBackground = 2131887106;
        public static int inputEditText = 2131887107;
        public static int inputLayoutText = 2131887108;
        public static int lightTextTheme = 2131887109;
        public static int navyButtonTheme = 2131887110;
        public static int proccessCancellation_button = 2131887111;

        private style() {
        }
    }

    public static final class navigation {
        public static int navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131623936;
        public static int app_icon_foreground = 2131623937;
        public static int app_icon_round = 2131623938;
        public static int ic_launcher = 2131623939;
        public static int ic_launcher_round = 2131623940;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int contor_list_table_header_row = 2131558429;
        public static int contor_list_table_row = 2131558430;
        public static int dialog_cancellingadddatalogger = 2131558447;
        public static int dialog_connecting = 2131558448;
        public static int dialog_deletemeter = 2131558449;
        public static int dialog_error_operation = 2131558450;
        public static int dialog_multiselect = 2131558451;
        public static int dialog_successful_operation = 2131558452;
        public static int dropdown_item = 2131558453;
        public static int fragment_add_address = 2131558454;
        public static int fragment_add_contor = 2131558455;
        public static int fragment_add_datalogger = 2131558456;
        public static int fragment_contor_detail_digital = 2131558457;
        public static int fragment_contor_detail_mechanical = 2131558458;
        public static int fragment_data_loggers_list = 2131558459;
        public static int fragment_datalogger_detail = 2131558460;
        public static int fragment_datetime_settings = 2131558461;
        public static int fragment_error = 2131558462;
        public static int fragment_faucet_settings = 2131558463;
        public static int fragment_login = 2131558464;
        public static int fragment_otp = 2131558465;
        public static int fragment_signup = 2131558466;
        public static int fragment_successful = 2131558467;
        public static int table_header_row_layout = 2131558526;
        public static int table_row_layout = 2131558527;

        private layout() {
        }
    }

    public static final class id {
        public static int AddAddressFullAddress_inputLayout = 2131361793;
        public static int AddAddressFullAddress_textInput = 2131361794;
        public static int LinearLayout = 2131361799;
        public static int OTPFragment = 2131361802;
        public static int action_OTPFragment_to_dataLoggersListFragment = 2131361847;
        public static int action_addContor_to_contorDetailDigitalFragment = 2131361848;
        public static int action_addContor_to_contorDetailMechanicalFragment = 2131361849;
        public static int action_addDataloggerFragment_to_addAddressFragment = 2131361850;
        public static int action_addDataloggerFragment_to_dataLoggersListFragment = 2131361851;
        public static int action_addDataloggerFragment_to_dataloggerDetailFragment = 2131361852;
        public static int action_addDataloggerFragment_to_errorFragment = 2131361853;
        public static int action_addDataloggerFragment_to_successfulFragment = 2131361854;
        public static int action_cancelDialog_to_errorFragment = 2131361862;
        public static int action_contorDetailDigitalFragment_to_dataloggerDetailFragment = 2131361865;
        public static int action_contorDetailDigitalFragment_to_errorFragment = 2131361866;
        public static int action_contorDetailDigitalFragment_to_faucetSettingsFragment = 2131361867;
        public static int action_contorDetailDigitalFragment_to_successfulFragment = 2131361868;
        public static int action_contorDetailMechanicalFragment_to_dataloggerDetailFragment = 2131361869;
        public static int action_contorDetailMechanicalFragment_to_errorFragment = 2131361870;
        public static int action_contorDetailMechanicalFragment_to_faucetSettingsFragment = 2131361871;
        public static int action_contorDetailMechanicalFragment_to_successfulFragment = 2131361872;
        public static int action_dataLoggersListFragment_to_addDataloggerFragment = 2131361873;
        public static int action_dataLoggersListFragment_to_dataloggerDetailFragment = 2131361874;
        public static int action_dataloggerDetailFragment_to_addContor = 2131361875;
        public static int action_dataloggerDetailFragment_to_contorDetailDigitalFragment = 2131361876;
        public static int action_dataloggerDetailFragment_to_contorDetailMechanicalFragment = 2131361877;
        public static int action_errorFragment_to_dataLoggersListFragment = 2131361879;
        public static int action_faucetSettingsFragment_to_errorFragment = 2131361880;
        public static int action_faucetSettingsFragment_to_successfulFragment = 2131361881;
        public static int action_loginFragment_to_OTPFragment = 2131361883;
        public static int action_successfulFragment_to_dataLoggersListFragment = 2131361889;
        public static int activateFaucet_switch = 2131361892;
        public static int addAddressCity_dropDownMenu = 2131361895;
        public static int addAddressCity_inputLayout = 2131361896;
        public static int addAddressFragment = 2131361897;
        public static int addAddressProvince_dropDownMenu = 2131361898;
        public static int addAddressProvince_inputLayout = 2131361899;
        public static int addCancel_button = 2131361900;
        public static int addContor = 2131361901;
        public static int addDataloggerFragment = 2131361902;
        public static int addDatalogger_button = 2131361903;
        public static int addMeter_button = 2131361904;
        public static int add_button = 2131361905;
        public static int apn_dropDownMenu = 2131361916;
        public static int apn_inputLayout = 2131361917;
        public static int authCode_editText = 2131361921;
        public static int back_button = 2131361926;
        public static int btnDone = 2131361938;
        public static int burstFlowThreshold_inputLayout = 2131361939;
        public static int burstFlowThreshold_textInput = 2131361940;
        public static int cancelAdd_button = 2131361944;
        public static int cancelDialog = 2131361945;
        public static int cancellationMessage_textView = 2131361947;
        public static int captchaMessage_textView = 2131361948;
        public static int captchaRefresh_imageButton = 2131361949;
        public static int captcha_editText = 2131361950;
        public static int captcha_textView = 2131361951;
        public static int continue_button = 2131361982;
        public static int contorDetailDigitalFragment = 2131361984;
        public static int contorDetailMechanicalFragment = 2131361985;
        public static int contorDetail_textView = 2131361986;
        public static int contorKind_inputLayout = 2131361987;
        public static int contorKind_textInput = 2131361988;
        public static int contorKind_textView = 2131361989;
        public static int contorSerialNumber_inputLayout = 2131361990;
        public static int contorSerialNumber_textInput = 2131361991;
        public static int contorType_inputLayout = 2131361992;
        public static int contorType_textInput = 2131361993;
        public static int contorsList_tableLayout = 2131361994;
        public static int contorsList_textView = 2131361995;
        public static int countdownMessage_textView = 2131361998;
        public static int crystalCoefficient_inputLayout = 2131362000;
        public static int crystalCoefficient_textInput = 2131362001;
        public static int dataLoggersListFragment = 2131362007;
        public static int dataloggerCheckMeterAlarm_inputLayout = 2131362008;
        public static int dataloggerCheckMeterAlarm_textInput = 2131362009;
        public static int dataloggerConnectionNumber_inputLayout = 2131362010;
        public static int dataloggerConnectionNumber_textInput = 2131362011;
        public static int dataloggerDetailFragment = 2131362012;
        public static int dataloggerHardwareVersion_inputLayout = 2131362013;
        public static int dataloggerHardwareVersion_textInput = 2131362014;
        public static int dataloggerIP_dropDownMenu = 2131362015;
        public static int dataloggerIP_inputLayout = 2131362016;
        public static int dataloggerList_textView = 2131362017;
        public static int dataloggerProductType_dropDownMenu = 2131362018;
        public static int dataloggerProductType_inputLayout = 2131362019;
        public static int dataloggerProfileSentTime_inputLayout = 2131362020;
        public static int dataloggerProfileSentTime_textInput = 2131362021;
        public static int dataloggerSerialTitle_textInput = 2131362022;
        public static int dataloggerSerialTitle_textView = 2131362023;
        public static int dataloggerSerial_inputLayout = 2131362024;
        public static int dataloggerSerial_textInput = 2131362025;
        public static int dataloggerSerial_textView = 2131362026;
        public static int dataloggerSoftwareVersion_inputLayout = 2131362027;
        public static int dataloggerSoftwareVersion_textInput = 2131362028;
        public static int dataloggerTitle = 2131362029;
        public static int dataloggerTitleSelf_TextView = 2131362030;
        public static int dataloggerTitle_inputLayout = 2131362031;
        public static int dataloggerTitle_textInput = 2131362032;
        public static int dataloggerTitle_textView = 2131362033;
        public static int dataloggerTitle_textView2 = 2131362034;
        public static int dataloggersListTable = 2131362035;
        public static int dateTimeSetting_textView = 2131362036;
        public static int dateTime_textView = 2131362037;
        public static int date_inputLayout = 2131362038;
        public static int date_textInput = 2131362040;
        public static int delete = 2131362045;
        public static int deleteButton = 2131362046;
        public static int delete_button = 2131362047;
        public static int desiredTime_switch = 2131362055;
        public static int detail = 2131362056;
        public static int detailIcon = 2131362057;
        public static int dialogConnection_imageView = 2131362058;
        public static int digitalKind_imageButton = 2131362060;
        public static int displacementThreshold_inputLayout = 2131362068;
        public static int displacementThreshold_textInput = 2131362069;
        public static int divider_imageView = 2131362070;
        public static int done_button = 2131362071;
        public static int dropDownItems_textView = 2131362080;
        public static int emptyListIcon_imageView = 2131362088;
        public static int emptyListMessage_textView = 2131362089;
        public static int errorFragment = 2131362094;
        public static int errorToHomePage_button = 2131362095;
        public static int faucetClosePeriod_dropDownMenu = 2131362100;
        public static int faucetClosePeriod_inputLayout = 2131362101;
        public static int faucetCloseRuntime_dropDownMenu = 2131362102;
        public static int faucetCloseRuntime_inputLayout = 2131362103;
        public static int faucetCloseSchedule_switch = 2131362104;
        public static int faucetCloseWeekday_dropDownMenu = 2131362105;
        public static int faucetCloseWeekday_inputLayout = 2131362106;
        public static int faucetDriver_dropDownMenu = 2131362107;
        public static int faucetDriver_inputLayout = 2131362108;
        public static int faucetOpenPeriod_dropDownMenu = 2131362109;
        public static int faucetOpenPeriod_inputLayout = 2131362110;
        public static int faucetOpenRuntime_dropDownMenu = 2131362111;
        public static int faucetOpenRuntime_inputLayout = 2131362112;
        public static int faucetOpenSchedule_switch = 2131362113;
        public static int faucetOpenWeekday_dropDownMenu = 2131362114;
        public static int faucetOpenWeekday_inputLayout = 2131362115;
        public static int faucetSettingsFragment = 2131362116;
        public static int faucetStatus_inputLayout = 2131362117;
        public static int faucetStatus_textInput = 2131362118;
        public static int frozenThreshold_dropDownMenu = 2131362130;
        public static int frozenThreshold_inputLayout = 2131362131;
        public static int hour_inputLayout = 2131362147;
        public static int hour_textInput = 2131362148;
        public static int imageView = 2131362155;
        public static int imageView2 = 2131362156;
        public static int imageView3 = 2131362157;
        public static int imageView5 = 2131362158;
        public static int imageView7 = 2131362159;
        public static int index = 2131362162;
        public static int leakBurstDetectIntervalTime_inputLayout = 2131362172;
        public static int leakBurstDetectIntervalTime_textInput = 2131362173;
        public static int leakBurstSampleNumber_inputLayout = 2131362174;
        public static int leakBurstSampleNumber_textInput = 2131362175;
        public static int leakFlowThreshold_inputLayout = 2131362176;
        public static int leakFlowThreshold_textInput = 2131362177;
        public static int listView = 2131362185;
        public static int loginFragment = 2131362188;
        public static int login_button = 2131362189;
        public static int mask = 2131362191;
        public static int mechanicalKind_imageButton = 2131362214;
        public static int message_textView = 2131362216;
        public static int navHost = 2131362250;
        public static int navigation = 2131362253;
        public static int noAccount_textView = 2131362264;
        public static int ntpServerAddress_inputLayout = 2131362273;
        public static int ntpServerAddress_textInput = 2131362274;
        public static int number = 2131362275;
        public static int ok_button = 2131362277;
        public static int openFaucet_switch = 2131362282;
        public static int opticalProbLimit_inputLayout = 2131362283;
        public static int opticalProbLimit_textInput = 2131362284;
        public static int otpAgain_button = 2131362285;
        public static int otpMessage_textView = 2131362286;
        public static int pageHeader_textView = 2131362291;
        public static int pageMessage_textView = 2131362292;
        public static int pageTitle_textView = 2131362293;
        public static int phonenumberCredentials_editText = 2131362304;
        public static int primaryUsage_inputLayout = 2131362308;
        public static int primaryUsage_textInput = 2131362309;
        public static int proccessCancellation_button = 2131362310;
        public static int profileName_textView = 2131362311;
        public static int profile_button = 2131362312;
        public static int protocol_dropDownMenu = 2131362315;
        public static int protocol_inputLayout = 2131362316;
        public static int pulserRatio_dropDownMenu = 2131362317;
        public static int pulserRatio_inputLayout = 2131362318;
        public static int reverseFlowThreshold_inputLayout = 2131362323;
        public static int reverseFlowThreshold_textInput = 2131362324;
        public static int safeCleanPeriod_dropDownMenu = 2131362333;
        public static int safeCleanPeriod_inputLayout = 2131362334;
        public static int safeCleanRuntime_dropDownMenu = 2131362335;
        public static int safeCleanRuntime_inputLayout = 2131362336;
        public static int safeCleanSchedule_switch = 2131362337;
        public static int safeCleanWeekday_dropDownMenu = 2131362338;
        public static int safeCleanWeekday_inputLayout = 2131362339;
        public static int scrollView2 = 2131362349;
        public static int secondaryUsers_button = 2131362362;
        public static int sendOtp_button = 2131362366;
        public static int serial = 2131362367;
        public static int signup_button = 2131362374;
        public static int socialNumberMessage_textView = 2131362385;
        public static int socialNumber_editText = 2131362386;
        public static int sscCredentials_editText = 2131362399;
        public static int successToHomePage_button = 2131362411;
        public static int successfulFragment = 2131362412;
        public static int summerTime_switch = 2131362413;
        public static int textView = 2131362440;
        public static int title = 2131362452;
        public static int type = 2131362468;
        public static int updateDateTime_button = 2131362473;
        public static int usageSaveThreshold_inputLayout = 2131362474;
        public static int usageSaveThreshold_textInput = 2131362475;
        public static int utcTimeDifference_inputLayout = 2131362477;
        public static int utcTimeDifference_textInput = 2131362478;

        private id() {
        }
    }

    public static final class font {
        public static int iranyekanmobilebold = 2131296256;
        public static int iranyekanmobilelight = 2131296257;

        private font() {
        }
    }

    public static final class drawable {
        public static int _01 = 2131230727;
        public static int app_icon_background = 2131230807;
        public static int arrow___left_2 = 2131230808;
        public static int button_shape = 2131230819;
        public static int cable = 2131230820;
        public static int cancel_button = 2131230821;
        public static int contor_kind_button_shape = 2131230822;
        public static int dataloggers_list_border = 2131230823;
        public static int digital = 2131230829;
        public static int edit_square = 2131230830;
        public static int edittext_shape = 2131230831;
        public static int emptylist = 2131230832;
        public static int error = 2131230833;
        public static int faucet = 2131230834;
        public static int ic_action_name = 2131230835;
        public static int ic_launcher_background = 2131230838;
        public static int ic_launcher_foreground = 2131230839;
        public static int lightblue_button_shape = 2131230847;
        public static int logo_sahmab = 2131230848;
        public static int mechanical = 2131230867;
        public static int orange_button_shape = 2131230891;
        public static int pat = 2131230892;
        public static int plus = 2131230893;
        public static int profile = 2131230894;
        public static int profile_button_shape = 2131230895;
        public static int recycle_bin = 2131230896;
        public static int refresh = 2131230897;
        public static int signup_button = 2131230898;
        public static int successful = 2131230899;
        public static int warning = 2131230904;

        private drawable() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int bluewopacity = 2131099682;
        public static int button_states = 2131099691;
        public static int dark = 2131099697;
        public static int grayFill = 2131099744;
        public static int grayText = 2131099745;
        public static int lightBlue = 2131099748;
        public static int m3_textfield_label_color = 2131100051;
        public static int m3_textfield_stroke_color = 2131100052;
        public static int mtrl_indicator_text_color = 2131100190;
        public static int mtrl_textinput_default_box_stroke_color = 2131100210;
        public static int navy = 2131100215;
        public static int orange = 2131100218;
        public static int red = 2131100228;
        public static int transparentWhiteFill = 2131100246;
        public static int white = 2131100247;

        private color() {
        }
    }

    public static final class array {
        public static int apn = 2130903040;
        public static int frozenThreshold = 2130903041;
        public static int ip_port = 2130903042;
        public static int productType = 2130903043;
        public static int protocol = 2130903044;
        public static int pulserRatio = 2130903045;

        private array() {
        }
    }
}

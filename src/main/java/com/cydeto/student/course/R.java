package com.cydeto.student.course;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fake_anim = 0x7f01001c;

    public static final int layout_from_bottom = 0x7f01001f;

    public static final int layout_from_bottom_item = 0x7f010020;

    public static final int window_bottom_in = 0x7f010044;

    public static final int window_bottom_out = 0x7f010045;

    public static final int window_ios_in = 0x7f010046;

    public static final int window_ios_out = 0x7f010047;

    private anim() {}
  }

  public static final class color {
    public static final int black = 0x7f060028;

    public static final int c0D000000 = 0x7f060032;

    public static final int c0e0e0e = 0x7f060033;

    public static final int c1a000000 = 0x7f060034;

    public static final int c222222 = 0x7f060035;

    public static final int c30000000 = 0x7f060036;

    public static final int c323232 = 0x7f060037;

    public static final int c333333 = 0x7f060038;

    public static final int c333ab558 = 0x7f060039;

    public static final int c33fcb400 = 0x7f06003a;

    public static final int c3ab558 = 0x7f06003b;

    public static final int c3ec85a = 0x7f06003c;

    public static final int c444444 = 0x7f06003d;

    public static final int c484848 = 0x7f06003e;

    public static final int c4dffe167 = 0x7f06003f;

    public static final int c4dffffff = 0x7f060040;

    public static final int c666666 = 0x7f060041;

    public static final int c6dd401 = 0x7f060042;

    public static final int c8e000c = 0x7f060043;

    public static final int c999999 = 0x7f060044;

    public static final int c99ffffff = 0x7f060045;

    public static final int ca2dcf4 = 0x7f060046;

    public static final int ccccccc = 0x7f060065;

    public static final int cdddddd = 0x7f060066;

    public static final int cde0000 = 0x7f060067;

    public static final int ce3e3e3 = 0x7f060068;

    public static final int ceb5724 = 0x7f060069;

    public static final int cebebeb = 0x7f06006a;

    public static final int ceeeeee = 0x7f06006b;

    public static final int ceeffdd = 0x7f06006c;

    public static final int cf1f1f1 = 0x7f06006d;

    public static final int cf3f3f3 = 0x7f06006e;

    public static final int cf4f4f4 = 0x7f06006f;

    public static final int cf6f7f9 = 0x7f060070;

    public static final int cfa6400 = 0x7f060071;

    public static final int cfcb400 = 0x7f060072;

    public static final int cfdd945 = 0x7f060073;

    public static final int cfe5C0b = 0x7f060074;

    public static final int cff5f40 = 0x7f060075;

    public static final int cffa14c = 0x7f060076;

    public static final int cffdb41 = 0x7f060077;

    public static final int cfff3ce = 0x7f060078;

    public static final int transparent = 0x7f0603bc;

    public static final int white = 0x7f0603e0;

    private color() {}
  }

  public static final class dimen {
    public static final int card_common_margin_left = 0x7f070055;

    public static final int dp_0 = 0x7f0700b9;

    public static final int dp_0_1 = 0x7f0700ba;

    public static final int dp_0_5 = 0x7f0700bb;

    public static final int dp_1 = 0x7f0700bc;

    public static final int dp_10 = 0x7f0700bd;

    public static final int dp_100 = 0x7f0700be;

    public static final int dp_101 = 0x7f0700bf;

    public static final int dp_102 = 0x7f0700c0;

    public static final int dp_103 = 0x7f0700c1;

    public static final int dp_104 = 0x7f0700c2;

    public static final int dp_104_5 = 0x7f0700c3;

    public static final int dp_105 = 0x7f0700c4;

    public static final int dp_106 = 0x7f0700c5;

    public static final int dp_107 = 0x7f0700c6;

    public static final int dp_108 = 0x7f0700c7;

    public static final int dp_109 = 0x7f0700c8;

    public static final int dp_11 = 0x7f0700c9;

    public static final int dp_110 = 0x7f0700ca;

    public static final int dp_111 = 0x7f0700cb;

    public static final int dp_112 = 0x7f0700cc;

    public static final int dp_113 = 0x7f0700cd;

    public static final int dp_114 = 0x7f0700ce;

    public static final int dp_115 = 0x7f0700cf;

    public static final int dp_116 = 0x7f0700d0;

    public static final int dp_117 = 0x7f0700d1;

    public static final int dp_118 = 0x7f0700d2;

    public static final int dp_119 = 0x7f0700d3;

    public static final int dp_12 = 0x7f0700d4;

    public static final int dp_120 = 0x7f0700d5;

    public static final int dp_121 = 0x7f0700d6;

    public static final int dp_122 = 0x7f0700d7;

    public static final int dp_123 = 0x7f0700d8;

    public static final int dp_124 = 0x7f0700d9;

    public static final int dp_125 = 0x7f0700da;

    public static final int dp_126 = 0x7f0700db;

    public static final int dp_127 = 0x7f0700dc;

    public static final int dp_128 = 0x7f0700dd;

    public static final int dp_129 = 0x7f0700de;

    public static final int dp_13 = 0x7f0700df;

    public static final int dp_130 = 0x7f0700e0;

    public static final int dp_131 = 0x7f0700e1;

    public static final int dp_132 = 0x7f0700e2;

    public static final int dp_133 = 0x7f0700e3;

    public static final int dp_134 = 0x7f0700e4;

    public static final int dp_134_5 = 0x7f0700e5;

    public static final int dp_135 = 0x7f0700e6;

    public static final int dp_136 = 0x7f0700e7;

    public static final int dp_137 = 0x7f0700e8;

    public static final int dp_138 = 0x7f0700e9;

    public static final int dp_139 = 0x7f0700ea;

    public static final int dp_14 = 0x7f0700eb;

    public static final int dp_140 = 0x7f0700ec;

    public static final int dp_141 = 0x7f0700ed;

    public static final int dp_142 = 0x7f0700ee;

    public static final int dp_143 = 0x7f0700ef;

    public static final int dp_144 = 0x7f0700f0;

    public static final int dp_145 = 0x7f0700f1;

    public static final int dp_146 = 0x7f0700f2;

    public static final int dp_147 = 0x7f0700f3;

    public static final int dp_148 = 0x7f0700f4;

    public static final int dp_149 = 0x7f0700f5;

    public static final int dp_15 = 0x7f0700f6;

    public static final int dp_150 = 0x7f0700f7;

    public static final int dp_151 = 0x7f0700f8;

    public static final int dp_152 = 0x7f0700f9;

    public static final int dp_153 = 0x7f0700fa;

    public static final int dp_154 = 0x7f0700fb;

    public static final int dp_155 = 0x7f0700fc;

    public static final int dp_156 = 0x7f0700fd;

    public static final int dp_157 = 0x7f0700fe;

    public static final int dp_158 = 0x7f0700ff;

    public static final int dp_159 = 0x7f070100;

    public static final int dp_16 = 0x7f070101;

    public static final int dp_160 = 0x7f070102;

    public static final int dp_161 = 0x7f070103;

    public static final int dp_162 = 0x7f070104;

    public static final int dp_163 = 0x7f070105;

    public static final int dp_164 = 0x7f070106;

    public static final int dp_165 = 0x7f070107;

    public static final int dp_166 = 0x7f070108;

    public static final int dp_167 = 0x7f070109;

    public static final int dp_168 = 0x7f07010a;

    public static final int dp_169 = 0x7f07010b;

    public static final int dp_17 = 0x7f07010c;

    public static final int dp_170 = 0x7f07010d;

    public static final int dp_171 = 0x7f07010e;

    public static final int dp_172 = 0x7f07010f;

    public static final int dp_173 = 0x7f070110;

    public static final int dp_174 = 0x7f070111;

    public static final int dp_175 = 0x7f070112;

    public static final int dp_176 = 0x7f070113;

    public static final int dp_177 = 0x7f070114;

    public static final int dp_178 = 0x7f070115;

    public static final int dp_179 = 0x7f070116;

    public static final int dp_18 = 0x7f070117;

    public static final int dp_180 = 0x7f070118;

    public static final int dp_181 = 0x7f070119;

    public static final int dp_182 = 0x7f07011a;

    public static final int dp_183 = 0x7f07011b;

    public static final int dp_184 = 0x7f07011c;

    public static final int dp_185 = 0x7f07011d;

    public static final int dp_186 = 0x7f07011e;

    public static final int dp_187 = 0x7f07011f;

    public static final int dp_188 = 0x7f070120;

    public static final int dp_189 = 0x7f070121;

    public static final int dp_19 = 0x7f070122;

    public static final int dp_190 = 0x7f070123;

    public static final int dp_191 = 0x7f070124;

    public static final int dp_191_25 = 0x7f070125;

    public static final int dp_192 = 0x7f070126;

    public static final int dp_193 = 0x7f070127;

    public static final int dp_194 = 0x7f070128;

    public static final int dp_195 = 0x7f070129;

    public static final int dp_196 = 0x7f07012a;

    public static final int dp_197 = 0x7f07012b;

    public static final int dp_198 = 0x7f07012c;

    public static final int dp_199 = 0x7f07012d;

    public static final int dp_1_5 = 0x7f07012e;

    public static final int dp_2 = 0x7f07012f;

    public static final int dp_20 = 0x7f070130;

    public static final int dp_200 = 0x7f070131;

    public static final int dp_201 = 0x7f070132;

    public static final int dp_202 = 0x7f070133;

    public static final int dp_203 = 0x7f070134;

    public static final int dp_204 = 0x7f070135;

    public static final int dp_205 = 0x7f070136;

    public static final int dp_206 = 0x7f070137;

    public static final int dp_207 = 0x7f070138;

    public static final int dp_208 = 0x7f070139;

    public static final int dp_209 = 0x7f07013a;

    public static final int dp_21 = 0x7f07013b;

    public static final int dp_210 = 0x7f07013c;

    public static final int dp_211 = 0x7f07013d;

    public static final int dp_212 = 0x7f07013e;

    public static final int dp_213 = 0x7f07013f;

    public static final int dp_214 = 0x7f070140;

    public static final int dp_215 = 0x7f070141;

    public static final int dp_216 = 0x7f070142;

    public static final int dp_217 = 0x7f070143;

    public static final int dp_218 = 0x7f070144;

    public static final int dp_219 = 0x7f070145;

    public static final int dp_22 = 0x7f070146;

    public static final int dp_220 = 0x7f070147;

    public static final int dp_221 = 0x7f070148;

    public static final int dp_222 = 0x7f070149;

    public static final int dp_223 = 0x7f07014a;

    public static final int dp_224 = 0x7f07014b;

    public static final int dp_225 = 0x7f07014c;

    public static final int dp_226 = 0x7f07014d;

    public static final int dp_227 = 0x7f07014e;

    public static final int dp_228 = 0x7f07014f;

    public static final int dp_229 = 0x7f070150;

    public static final int dp_23 = 0x7f070151;

    public static final int dp_230 = 0x7f070152;

    public static final int dp_231 = 0x7f070153;

    public static final int dp_232 = 0x7f070154;

    public static final int dp_233 = 0x7f070155;

    public static final int dp_234 = 0x7f070156;

    public static final int dp_235 = 0x7f070157;

    public static final int dp_236 = 0x7f070158;

    public static final int dp_237 = 0x7f070159;

    public static final int dp_238 = 0x7f07015a;

    public static final int dp_239 = 0x7f07015b;

    public static final int dp_24 = 0x7f07015c;

    public static final int dp_240 = 0x7f07015d;

    public static final int dp_241 = 0x7f07015e;

    public static final int dp_242 = 0x7f07015f;

    public static final int dp_243 = 0x7f070160;

    public static final int dp_244 = 0x7f070161;

    public static final int dp_245 = 0x7f070162;

    public static final int dp_246 = 0x7f070163;

    public static final int dp_247 = 0x7f070164;

    public static final int dp_248 = 0x7f070165;

    public static final int dp_249 = 0x7f070166;

    public static final int dp_25 = 0x7f070167;

    public static final int dp_250 = 0x7f070168;

    public static final int dp_251 = 0x7f070169;

    public static final int dp_252 = 0x7f07016a;

    public static final int dp_253 = 0x7f07016b;

    public static final int dp_254 = 0x7f07016c;

    public static final int dp_255 = 0x7f07016d;

    public static final int dp_256 = 0x7f07016e;

    public static final int dp_257 = 0x7f07016f;

    public static final int dp_258 = 0x7f070170;

    public static final int dp_259 = 0x7f070171;

    public static final int dp_26 = 0x7f070172;

    public static final int dp_260 = 0x7f070173;

    public static final int dp_261 = 0x7f070174;

    public static final int dp_262 = 0x7f070175;

    public static final int dp_263 = 0x7f070176;

    public static final int dp_264 = 0x7f070177;

    public static final int dp_265 = 0x7f070178;

    public static final int dp_266 = 0x7f070179;

    public static final int dp_267 = 0x7f07017a;

    public static final int dp_268 = 0x7f07017b;

    public static final int dp_269 = 0x7f07017c;

    public static final int dp_27 = 0x7f07017d;

    public static final int dp_270 = 0x7f07017e;

    public static final int dp_271 = 0x7f07017f;

    public static final int dp_272 = 0x7f070180;

    public static final int dp_273 = 0x7f070181;

    public static final int dp_274 = 0x7f070182;

    public static final int dp_275 = 0x7f070183;

    public static final int dp_276 = 0x7f070184;

    public static final int dp_277 = 0x7f070185;

    public static final int dp_278 = 0x7f070186;

    public static final int dp_279 = 0x7f070187;

    public static final int dp_28 = 0x7f070188;

    public static final int dp_280 = 0x7f070189;

    public static final int dp_281 = 0x7f07018a;

    public static final int dp_282 = 0x7f07018b;

    public static final int dp_283 = 0x7f07018c;

    public static final int dp_284 = 0x7f07018d;

    public static final int dp_285 = 0x7f07018e;

    public static final int dp_286 = 0x7f07018f;

    public static final int dp_287 = 0x7f070190;

    public static final int dp_288 = 0x7f070191;

    public static final int dp_289 = 0x7f070192;

    public static final int dp_29 = 0x7f070193;

    public static final int dp_290 = 0x7f070194;

    public static final int dp_291 = 0x7f070195;

    public static final int dp_292 = 0x7f070196;

    public static final int dp_293 = 0x7f070197;

    public static final int dp_294 = 0x7f070198;

    public static final int dp_295 = 0x7f070199;

    public static final int dp_296 = 0x7f07019a;

    public static final int dp_297 = 0x7f07019b;

    public static final int dp_298 = 0x7f07019c;

    public static final int dp_299 = 0x7f07019d;

    public static final int dp_2_5 = 0x7f07019e;

    public static final int dp_3 = 0x7f07019f;

    public static final int dp_30 = 0x7f0701a0;

    public static final int dp_300 = 0x7f0701a1;

    public static final int dp_301 = 0x7f0701a2;

    public static final int dp_302 = 0x7f0701a3;

    public static final int dp_303 = 0x7f0701a4;

    public static final int dp_304 = 0x7f0701a5;

    public static final int dp_305 = 0x7f0701a6;

    public static final int dp_306 = 0x7f0701a7;

    public static final int dp_307 = 0x7f0701a8;

    public static final int dp_308 = 0x7f0701a9;

    public static final int dp_309 = 0x7f0701aa;

    public static final int dp_31 = 0x7f0701ab;

    public static final int dp_310 = 0x7f0701ac;

    public static final int dp_311 = 0x7f0701ad;

    public static final int dp_312 = 0x7f0701ae;

    public static final int dp_313 = 0x7f0701af;

    public static final int dp_314 = 0x7f0701b0;

    public static final int dp_315 = 0x7f0701b1;

    public static final int dp_316 = 0x7f0701b2;

    public static final int dp_317 = 0x7f0701b3;

    public static final int dp_318 = 0x7f0701b4;

    public static final int dp_319 = 0x7f0701b5;

    public static final int dp_32 = 0x7f0701b6;

    public static final int dp_320 = 0x7f0701b7;

    public static final int dp_321 = 0x7f0701b8;

    public static final int dp_322 = 0x7f0701b9;

    public static final int dp_323 = 0x7f0701ba;

    public static final int dp_324 = 0x7f0701bb;

    public static final int dp_325 = 0x7f0701bc;

    public static final int dp_326 = 0x7f0701bd;

    public static final int dp_327 = 0x7f0701be;

    public static final int dp_328 = 0x7f0701bf;

    public static final int dp_329 = 0x7f0701c0;

    public static final int dp_33 = 0x7f0701c1;

    public static final int dp_330 = 0x7f0701c2;

    public static final int dp_331 = 0x7f0701c3;

    public static final int dp_332 = 0x7f0701c4;

    public static final int dp_333 = 0x7f0701c5;

    public static final int dp_334 = 0x7f0701c6;

    public static final int dp_335 = 0x7f0701c7;

    public static final int dp_336 = 0x7f0701c8;

    public static final int dp_337 = 0x7f0701c9;

    public static final int dp_338 = 0x7f0701ca;

    public static final int dp_339 = 0x7f0701cb;

    public static final int dp_34 = 0x7f0701cc;

    public static final int dp_340 = 0x7f0701cd;

    public static final int dp_341 = 0x7f0701ce;

    public static final int dp_342 = 0x7f0701cf;

    public static final int dp_343 = 0x7f0701d0;

    public static final int dp_344 = 0x7f0701d1;

    public static final int dp_345 = 0x7f0701d2;

    public static final int dp_346 = 0x7f0701d3;

    public static final int dp_347 = 0x7f0701d4;

    public static final int dp_348 = 0x7f0701d5;

    public static final int dp_349 = 0x7f0701d6;

    public static final int dp_35 = 0x7f0701d7;

    public static final int dp_350 = 0x7f0701d8;

    public static final int dp_351 = 0x7f0701d9;

    public static final int dp_352 = 0x7f0701da;

    public static final int dp_353 = 0x7f0701db;

    public static final int dp_354 = 0x7f0701dc;

    public static final int dp_355 = 0x7f0701dd;

    public static final int dp_356 = 0x7f0701de;

    public static final int dp_357 = 0x7f0701df;

    public static final int dp_358 = 0x7f0701e0;

    public static final int dp_359 = 0x7f0701e1;

    public static final int dp_36 = 0x7f0701e2;

    public static final int dp_360 = 0x7f0701e3;

    public static final int dp_361 = 0x7f0701e4;

    public static final int dp_362 = 0x7f0701e5;

    public static final int dp_363 = 0x7f0701e6;

    public static final int dp_364 = 0x7f0701e7;

    public static final int dp_365 = 0x7f0701e8;

    public static final int dp_366 = 0x7f0701e9;

    public static final int dp_367 = 0x7f0701ea;

    public static final int dp_368 = 0x7f0701eb;

    public static final int dp_369 = 0x7f0701ec;

    public static final int dp_37 = 0x7f0701ed;

    public static final int dp_370 = 0x7f0701ee;

    public static final int dp_371 = 0x7f0701ef;

    public static final int dp_372 = 0x7f0701f0;

    public static final int dp_373 = 0x7f0701f1;

    public static final int dp_374 = 0x7f0701f2;

    public static final int dp_375 = 0x7f0701f3;

    public static final int dp_38 = 0x7f0701f4;

    public static final int dp_39 = 0x7f0701f5;

    public static final int dp_3_5 = 0x7f0701f6;

    public static final int dp_4 = 0x7f0701f7;

    public static final int dp_40 = 0x7f0701f8;

    public static final int dp_400 = 0x7f0701f9;

    public static final int dp_41 = 0x7f0701fa;

    public static final int dp_410 = 0x7f0701fb;

    public static final int dp_42 = 0x7f0701fc;

    public static final int dp_422 = 0x7f0701fd;

    public static final int dp_43 = 0x7f0701fe;

    public static final int dp_435 = 0x7f0701ff;

    public static final int dp_44 = 0x7f070200;

    public static final int dp_45 = 0x7f070201;

    public static final int dp_46 = 0x7f070202;

    public static final int dp_47 = 0x7f070203;

    public static final int dp_472 = 0x7f070204;

    public static final int dp_48 = 0x7f070205;

    public static final int dp_49 = 0x7f070206;

    public static final int dp_4_5 = 0x7f070207;

    public static final int dp_5 = 0x7f070208;

    public static final int dp_50 = 0x7f070209;

    public static final int dp_500 = 0x7f07020a;

    public static final int dp_51 = 0x7f07020b;

    public static final int dp_52 = 0x7f07020c;

    public static final int dp_53 = 0x7f07020d;

    public static final int dp_54 = 0x7f07020e;

    public static final int dp_55 = 0x7f07020f;

    public static final int dp_56 = 0x7f070210;

    public static final int dp_57 = 0x7f070211;

    public static final int dp_58 = 0x7f070212;

    public static final int dp_59 = 0x7f070213;

    public static final int dp_6 = 0x7f070214;

    public static final int dp_60 = 0x7f070215;

    public static final int dp_600 = 0x7f070216;

    public static final int dp_61 = 0x7f070217;

    public static final int dp_62 = 0x7f070218;

    public static final int dp_63 = 0x7f070219;

    public static final int dp_64 = 0x7f07021a;

    public static final int dp_640 = 0x7f07021b;

    public static final int dp_65 = 0x7f07021c;

    public static final int dp_66 = 0x7f07021d;

    public static final int dp_67 = 0x7f07021e;

    public static final int dp_68 = 0x7f07021f;

    public static final int dp_69 = 0x7f070220;

    public static final int dp_7 = 0x7f070221;

    public static final int dp_70 = 0x7f070222;

    public static final int dp_71 = 0x7f070223;

    public static final int dp_72 = 0x7f070224;

    public static final int dp_720 = 0x7f070225;

    public static final int dp_73 = 0x7f070226;

    public static final int dp_74 = 0x7f070227;

    public static final int dp_75 = 0x7f070228;

    public static final int dp_76 = 0x7f070229;

    public static final int dp_77 = 0x7f07022a;

    public static final int dp_78 = 0x7f07022b;

    public static final int dp_79 = 0x7f07022c;

    public static final int dp_7_5 = 0x7f07022d;

    public static final int dp_8 = 0x7f07022e;

    public static final int dp_80 = 0x7f07022f;

    public static final int dp_81 = 0x7f070230;

    public static final int dp_82 = 0x7f070231;

    public static final int dp_83 = 0x7f070232;

    public static final int dp_84 = 0x7f070233;

    public static final int dp_85 = 0x7f070234;

    public static final int dp_86 = 0x7f070235;

    public static final int dp_87 = 0x7f070236;

    public static final int dp_88 = 0x7f070237;

    public static final int dp_89 = 0x7f070238;

    public static final int dp_9 = 0x7f070239;

    public static final int dp_90 = 0x7f07023a;

    public static final int dp_91 = 0x7f07023b;

    public static final int dp_92 = 0x7f07023c;

    public static final int dp_93 = 0x7f07023d;

    public static final int dp_94 = 0x7f07023e;

    public static final int dp_95 = 0x7f07023f;

    public static final int dp_96 = 0x7f070240;

    public static final int dp_97 = 0x7f070241;

    public static final int dp_98 = 0x7f070242;

    public static final int dp_99 = 0x7f070243;

    public static final int dp_m_1 = 0x7f070244;

    public static final int dp_m_10 = 0x7f070245;

    public static final int dp_m_12 = 0x7f070246;

    public static final int dp_m_2 = 0x7f070247;

    public static final int dp_m_20 = 0x7f070248;

    public static final int dp_m_30 = 0x7f070249;

    public static final int dp_m_5 = 0x7f07024a;

    public static final int dp_m_60 = 0x7f07024b;

    public static final int dp_m_8 = 0x7f07024c;

    public static final int sp_10 = 0x7f07051f;

    public static final int sp_11 = 0x7f070520;

    public static final int sp_12 = 0x7f070521;

    public static final int sp_13 = 0x7f070522;

    public static final int sp_14 = 0x7f070523;

    public static final int sp_15 = 0x7f070524;

    public static final int sp_16 = 0x7f070525;

    public static final int sp_17 = 0x7f070526;

    public static final int sp_18 = 0x7f070527;

    public static final int sp_19 = 0x7f070528;

    public static final int sp_2 = 0x7f070529;

    public static final int sp_20 = 0x7f07052a;

    public static final int sp_21 = 0x7f07052b;

    public static final int sp_22 = 0x7f07052c;

    public static final int sp_23 = 0x7f07052d;

    public static final int sp_24 = 0x7f07052e;

    public static final int sp_25 = 0x7f07052f;

    public static final int sp_26 = 0x7f070530;

    public static final int sp_27 = 0x7f070531;

    public static final int sp_28 = 0x7f070532;

    public static final int sp_29 = 0x7f070533;

    public static final int sp_3 = 0x7f070534;

    public static final int sp_30 = 0x7f070535;

    public static final int sp_31 = 0x7f070536;

    public static final int sp_32 = 0x7f070537;

    public static final int sp_33 = 0x7f070538;

    public static final int sp_34 = 0x7f070539;

    public static final int sp_35 = 0x7f07053a;

    public static final int sp_36 = 0x7f07053b;

    public static final int sp_37 = 0x7f07053c;

    public static final int sp_38 = 0x7f07053d;

    public static final int sp_39 = 0x7f07053e;

    public static final int sp_4 = 0x7f07053f;

    public static final int sp_40 = 0x7f070540;

    public static final int sp_41 = 0x7f070541;

    public static final int sp_42 = 0x7f070542;

    public static final int sp_43 = 0x7f070543;

    public static final int sp_44 = 0x7f070544;

    public static final int sp_45 = 0x7f070545;

    public static final int sp_46 = 0x7f070546;

    public static final int sp_47 = 0x7f070547;

    public static final int sp_48 = 0x7f070548;

    public static final int sp_49 = 0x7f070549;

    public static final int sp_5 = 0x7f07054a;

    public static final int sp_50 = 0x7f07054b;

    public static final int sp_6 = 0x7f07054c;

    public static final int sp_7 = 0x7f07054d;

    public static final int sp_8 = 0x7f07054e;

    public static final int sp_9 = 0x7f07054f;

    private dimen() {}
  }

  public static final class drawable {
    public static final int icon_about_us = 0x7f0801fd;

    public static final int icon_account_safety = 0x7f0801fe;

    public static final int icon_auth_login_for_pc = 0x7f0801ff;

    public static final int icon_course_detail_chapter_icon = 0x7f080201;

    public static final int icon_course_detail_collect_normal = 0x7f080202;

    public static final int icon_course_detail_course_home = 0x7f080203;

    public static final int icon_default_head = 0x7f080204;

    public static final int icon_help_feedback = 0x7f080205;

    public static final int icon_live_chat_face_disable = 0x7f080206;

    public static final int icon_live_chat_face_normal = 0x7f080207;

    public static final int icon_live_course_default_bg = 0x7f080208;

    public static final int icon_live_course_exit = 0x7f080209;

    public static final int icon_live_hand_normal = 0x7f08020a;

    public static final int icon_live_hand_requested = 0x7f08020b;

    public static final int icon_live_user_device_android = 0x7f08020c;

    public static final int icon_live_user_device_iphone = 0x7f08020d;

    public static final int icon_live_user_device_pc = 0x7f08020e;

    public static final int icon_login_forget_password = 0x7f08020f;

    public static final int icon_login_logo = 0x7f080210;

    public static final int icon_login_wechat = 0x7f080211;

    public static final int icon_my_collect = 0x7f080212;

    public static final int icon_my_course = 0x7f080213;

    public static final int icon_my_wallet = 0x7f080214;

    public static final int icon_network_1 = 0x7f080215;

    public static final int icon_network_2 = 0x7f080216;

    public static final int icon_network_3 = 0x7f080217;

    public static final int icon_network_4 = 0x7f080218;

    public static final int icon_network_5 = 0x7f080219;

    public static final int icon_password_invisible = 0x7f08021a;

    public static final int icon_password_visible = 0x7f08021b;

    public static final int icon_pay_type_alipay = 0x7f08021c;

    public static final int icon_pay_type_wechat = 0x7f08021d;

    public static final int icon_phone = 0x7f08021e;

    public static final int icon_right_arrow = 0x7f08021f;

    public static final int icon_safety = 0x7f080220;

    public static final int icon_scan_qr_code = 0x7f080221;

    public static final int icon_search = 0x7f080222;

    public static final int icon_setting = 0x7f080223;

    public static final int icon_speak_camera = 0x7f080224;

    public static final int icon_speak_camera_disabled = 0x7f080225;

    public static final int icon_speak_microphone = 0x7f080226;

    public static final int icon_speak_microphone_disabled = 0x7f080227;

    public static final int icon_splash_logo = 0x7f080228;

    public static final int icon_study_join_course = 0x7f080229;

    public static final int icon_tab_course_home_normal = 0x7f08022a;

    public static final int icon_tab_course_home_selected = 0x7f08022b;

    public static final int icon_tab_me_normal = 0x7f08022c;

    public static final int icon_tab_me_selected = 0x7f08022d;

    public static final int icon_tab_study_normal = 0x7f08022e;

    public static final int icon_tab_study_selected = 0x7f08022f;

    public static final int icon_update_app = 0x7f080230;

    public static final int img_certification_bg = 0x7f080231;

    public static final int img_default_img = 0x7f080232;

    public static final int img_default_video_cover = 0x7f080233;

    public static final int img_empty_image = 0x7f080234;

    public static final int img_login_bg = 0x7f080235;

    public static final int img_me_top_bg = 0x7f080236;

    public static final int img_my_wallet_bg = 0x7f080237;

    public static final int img_splash_bg = 0x7f080238;

    public static final int img_timetable_bg = 0x7f080239;

    public static final int selector_course_banner_point = 0x7f08035e;

    public static final int selector_switch_button_background = 0x7f08035f;

    public static final int selector_tab_course = 0x7f080360;

    public static final int selector_tab_me = 0x7f080361;

    public static final int selector_tab_study = 0x7f080362;

    public static final int shape_course_banner_point_normal = 0x7f080363;

    public static final int shape_course_banner_point_selected = 0x7f080364;

    public static final int shape_divider_10 = 0x7f080365;

    public static final int shape_divider_15 = 0x7f080366;

    public static final int shape_divider_5 = 0x7f080367;

    public static final int shape_switch_button_background_disable = 0x7f080368;

    public static final int shape_switch_button_background_enable = 0x7f080369;

    public static final int vector_button_check = 0x7f080385;

    public static final int vector_button_unchecked = 0x7f080386;

    public static final int vector_home_banner_bg = 0x7f080387;

    private drawable() {}
  }

  public static final class id {
    public static final int appBarLayout = 0x7f0a0066;

    public static final int calendar = 0x7f0a009e;

    public static final int checkbox = 0x7f0a00c8;

    public static final int cl_about_us = 0x7f0a00cd;

    public static final int cl_account = 0x7f0a00ce;

    public static final int cl_account_safety = 0x7f0a00cf;

    public static final int cl_alipay = 0x7f0a00d0;

    public static final int cl_bottom = 0x7f0a00d1;

    public static final int cl_bottom_bar = 0x7f0a00d2;

    public static final int cl_check_update = 0x7f0a00d3;

    public static final int cl_clear_cache = 0x7f0a00d4;

    public static final int cl_course_service = 0x7f0a00d5;

    public static final int cl_cover = 0x7f0a00d6;

    public static final int cl_destroy_account = 0x7f0a00d7;

    public static final int cl_edu_container = 0x7f0a00d8;

    public static final int cl_evaluate = 0x7f0a00d9;

    public static final int cl_fun_container = 0x7f0a00da;

    public static final int cl_help_feedback = 0x7f0a00db;

    public static final int cl_id_card = 0x7f0a00dc;

    public static final int cl_name = 0x7f0a00dd;

    public static final int cl_nick_name = 0x7f0a00de;

    public static final int cl_password = 0x7f0a00df;

    public static final int cl_password_again = 0x7f0a00e0;

    public static final int cl_password_login = 0x7f0a00e1;

    public static final int cl_phone_number = 0x7f0a00e2;

    public static final int cl_privacy_protocol = 0x7f0a00e3;

    public static final int cl_real_name_auth = 0x7f0a00e4;

    public static final int cl_root = 0x7f0a00e5;

    public static final int cl_setting = 0x7f0a00e6;

    public static final int cl_status = 0x7f0a00e7;

    public static final int cl_teacher_container = 0x7f0a00e8;

    public static final int cl_teacher_info = 0x7f0a00e9;

    public static final int cl_time_info = 0x7f0a00ea;

    public static final int cl_title = 0x7f0a00eb;

    public static final int cl_user_info = 0x7f0a00ec;

    public static final int cl_user_protocol = 0x7f0a00ed;

    public static final int cl_verify_code = 0x7f0a00ee;

    public static final int cl_verify_code_container = 0x7f0a00ef;

    public static final int cl_verify_code_login = 0x7f0a00f0;

    public static final int cl_wechat = 0x7f0a00f1;

    public static final int course_banner = 0x7f0a010f;

    public static final int cv_local_video = 0x7f0a0119;

    public static final int cv_speak_video = 0x7f0a011a;

    public static final int cv_teacher_container = 0x7f0a011b;

    public static final int et_content = 0x7f0a0158;

    public static final int et_nickname = 0x7f0a015a;

    public static final int et_password = 0x7f0a015b;

    public static final int et_password_again = 0x7f0a015c;

    public static final int et_phone_number = 0x7f0a015d;

    public static final int et_room_number = 0x7f0a015e;

    public static final int et_search = 0x7f0a015f;

    public static final int et_verify_code = 0x7f0a0160;

    public static final int fl_container = 0x7f0a01ae;

    public static final int fl_document_container = 0x7f0a01af;

    public static final int fl_id_card = 0x7f0a01b0;

    public static final int fl_share_screen_container = 0x7f0a01b1;

    public static final int flexbox = 0x7f0a01b4;

    public static final int indicator = 0x7f0a01ee;

    public static final int iv_alipay = 0x7f0a01fb;

    public static final int iv_auth_login_icon = 0x7f0a01fc;

    public static final int iv_banner_bg = 0x7f0a01fd;

    public static final int iv_client_type = 0x7f0a01fe;

    public static final int iv_course_cover = 0x7f0a01ff;

    public static final int iv_exit = 0x7f0a0200;

    public static final int iv_face = 0x7f0a0201;

    public static final int iv_face_image = 0x7f0a0202;

    public static final int iv_head_image = 0x7f0a0203;

    public static final int iv_id_card = 0x7f0a0204;

    public static final int iv_image = 0x7f0a0205;

    public static final int iv_image_verify_code = 0x7f0a0206;

    public static final int iv_join_course = 0x7f0a0207;

    public static final int iv_local_camera_status = 0x7f0a0208;

    public static final int iv_local_microphone_status = 0x7f0a0209;

    public static final int iv_login_logo = 0x7f0a020a;

    public static final int iv_logo_image = 0x7f0a020b;

    public static final int iv_network_status = 0x7f0a020c;

    public static final int iv_password_visible = 0x7f0a020d;

    public static final int iv_request_speak = 0x7f0a0212;

    public static final int iv_search_icon = 0x7f0a0213;

    public static final int iv_speaker_camera_status = 0x7f0a0214;

    public static final int iv_speaker_microphone_status = 0x7f0a0215;

    public static final int iv_tab_me = 0x7f0a0216;

    public static final int iv_tab_study = 0x7f0a0217;

    public static final int iv_teacher_camera_status = 0x7f0a0218;

    public static final int iv_teacher_head = 0x7f0a0219;

    public static final int iv_teacher_microphone_status = 0x7f0a021a;

    public static final int iv_we_chat = 0x7f0a021b;

    public static final int iv_wechat = 0x7f0a021c;

    public static final int language_indicator = 0x7f0a0221;

    public static final int ll_banner_container = 0x7f0a0237;

    public static final int ll_calendar = 0x7f0a0238;

    public static final int ll_collect = 0x7f0a0239;

    public static final int ll_control = 0x7f0a023a;

    public static final int ll_course_home = 0x7f0a023b;

    public static final int ll_course_info = 0x7f0a023c;

    public static final int ll_me = 0x7f0a023d;

    public static final int ll_menu = 0x7f0a023e;

    public static final int ll_my_course = 0x7f0a023f;

    public static final int ll_my_wallet = 0x7f0a0240;

    public static final int ll_order_center = 0x7f0a0241;

    public static final int ll_other = 0x7f0a0242;

    public static final int ll_privacy_policy = 0x7f0a0244;

    public static final int ll_root = 0x7f0a0245;

    public static final int ll_study = 0x7f0a0246;

    public static final int main = 0x7f0a0255;

    public static final int panel_container = 0x7f0a0307;

    public static final int panel_face = 0x7f0a0308;

    public static final int preview = 0x7f0a031d;

    public static final int progress = 0x7f0a0321;

    public static final int refresh_layout = 0x7f0a033e;

    public static final int rv_chapter = 0x7f0a0354;

    public static final int rv_chat = 0x7f0a0355;

    public static final int rv_course = 0x7f0a0356;

    public static final int rv_detail_image = 0x7f0a0357;

    public static final int rv_evaluate = 0x7f0a0358;

    public static final int rv_face = 0x7f0a0359;

    public static final int rv_member = 0x7f0a035a;

    public static final int rv_order = 0x7f0a035b;

    public static final int rv_recharge_item = 0x7f0a035c;

    public static final int rv_timetable = 0x7f0a035d;

    public static final int rv_video = 0x7f0a035e;

    public static final int sb_local_camera = 0x7f0a0363;

    public static final int sb_local_microphone = 0x7f0a0364;

    public static final int sb_network_status = 0x7f0a0365;

    public static final int scroll_speak_container = 0x7f0a036d;

    public static final int state_layout = 0x7f0a03b8;

    public static final int tab_bar = 0x7f0a03ce;

    public static final int title_bar = 0x7f0a03f9;

    public static final int toolbar = 0x7f0a03ff;

    public static final int tv_app_name = 0x7f0a041d;

    public static final int tv_auth_status = 0x7f0a041f;

    public static final int tv_balance = 0x7f0a0420;

    public static final int tv_bind = 0x7f0a0421;

    public static final int tv_buy = 0x7f0a0422;

    public static final int tv_cache_size = 0x7f0a0423;

    public static final int tv_cancel = 0x7f0a0424;

    public static final int tv_change_one = 0x7f0a0425;

    public static final int tv_chapter_name = 0x7f0a0426;

    public static final int tv_content = 0x7f0a0428;

    public static final int tv_course_address_info = 0x7f0a0429;

    public static final int tv_course_desc = 0x7f0a042a;

    public static final int tv_course_label = 0x7f0a042b;

    public static final int tv_course_name = 0x7f0a042c;

    public static final int tv_course_price = 0x7f0a042d;

    public static final int tv_course_service = 0x7f0a042e;

    public static final int tv_course_teacher = 0x7f0a042f;

    public static final int tv_course_type = 0x7f0a0430;

    public static final int tv_current_day = 0x7f0a0433;

    public static final int tv_current_version = 0x7f0a0435;

    public static final int tv_current_week = 0x7f0a0436;

    public static final int tv_current_year = 0x7f0a0437;

    public static final int tv_desc = 0x7f0a0439;

    public static final int tv_down_loss = 0x7f0a043a;

    public static final int tv_empty_msg = 0x7f0a043c;

    public static final int tv_end_time = 0x7f0a043d;

    public static final int tv_evaluate_content = 0x7f0a043e;

    public static final int tv_evaluate_date_info = 0x7f0a043f;

    public static final int tv_face_name = 0x7f0a0440;

    public static final int tv_file_info = 0x7f0a0441;

    public static final int tv_forget_password = 0x7f0a0443;

    public static final int tv_get_verify_code = 0x7f0a0444;

    public static final int tv_icp_code = 0x7f0a0445;

    public static final int tv_icp_query_url = 0x7f0a0446;

    public static final int tv_id_card_number = 0x7f0a0447;

    public static final int tv_ignore = 0x7f0a0448;

    public static final int tv_interval = 0x7f0a0449;

    public static final int tv_is_online = 0x7f0a044a;

    public static final int tv_local_name = 0x7f0a044b;

    public static final int tv_local_video_mute = 0x7f0a044c;

    public static final int tv_login = 0x7f0a044d;

    public static final int tv_logout = 0x7f0a044e;

    public static final int tv_manual_update = 0x7f0a044f;

    public static final int tv_more = 0x7f0a0451;

    public static final int tv_name = 0x7f0a0452;

    public static final int tv_next_step = 0x7f0a0453;

    public static final int tv_nickname = 0x7f0a0454;

    public static final int tv_notice_content = 0x7f0a0455;

    public static final int tv_order_code = 0x7f0a0456;

    public static final int tv_order_code_text = 0x7f0a0457;

    public static final int tv_order_create_time = 0x7f0a0458;

    public static final int tv_order_expiration_date = 0x7f0a0459;

    public static final int tv_order_money = 0x7f0a045a;

    public static final int tv_order_remark = 0x7f0a045b;

    public static final int tv_order_status = 0x7f0a045c;

    public static final int tv_password_login = 0x7f0a045e;

    public static final int tv_permission_desc = 0x7f0a045f;

    public static final int tv_phone_number = 0x7f0a0460;

    public static final int tv_real_name_auth = 0x7f0a0461;

    public static final int tv_recharge_record = 0x7f0a0462;

    public static final int tv_report = 0x7f0a0463;

    public static final int tv_request_interval_timer = 0x7f0a0464;

    public static final int tv_room_name = 0x7f0a0465;

    public static final int tv_room_notice = 0x7f0a0466;

    public static final int tv_save = 0x7f0a0467;

    public static final int tv_send = 0x7f0a0469;

    public static final int tv_speaker_label = 0x7f0a046a;

    public static final int tv_speaker_name = 0x7f0a046b;

    public static final int tv_start_time = 0x7f0a046c;

    public static final int tv_status = 0x7f0a046d;

    public static final int tv_stop_speak = 0x7f0a046e;

    public static final int tv_store_update = 0x7f0a046f;

    public static final int tv_submit = 0x7f0a0470;

    public static final int tv_tab_me = 0x7f0a0471;

    public static final int tv_tab_study = 0x7f0a0472;

    public static final int tv_teacher_label = 0x7f0a0473;

    public static final int tv_teacher_name = 0x7f0a0474;

    public static final int tv_title = 0x7f0a0476;

    public static final int tv_title_text = 0x7f0a0477;

    public static final int tv_up_loss = 0x7f0a0479;

    public static final int tv_update_content = 0x7f0a047a;

    public static final int tv_upload_id_card_hint = 0x7f0a047b;

    public static final int tv_use_record = 0x7f0a047c;

    public static final int tv_user_protocol = 0x7f0a047d;

    public static final int tv_verify_code_login = 0x7f0a047e;

    public static final int tv_version = 0x7f0a047f;

    public static final int tv_view_all_evaluate = 0x7f0a0480;

    public static final int tv_yes = 0x7f0a0481;

    public static final int v_base_line_h = 0x7f0a048f;

    public static final int v_base_line_w = 0x7f0a0490;

    public static final int v_password_login = 0x7f0a0491;

    public static final int v_verify_code_base_line = 0x7f0a0492;

    public static final int v_verify_code_login = 0x7f0a0493;

    public static final int video_player_view = 0x7f0a0499;

    public static final int viewfinderView = 0x7f0a04a3;

    public static final int vp_main = 0x7f0a04a8;

    private id() {}
  }

  public static final class integer {
    public static final int window_anim_duration = 0x7f0b004f;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_about = 0x7f0d0030;

    public static final int activity_account_safety = 0x7f0d0031;

    public static final int activity_course_buy_success = 0x7f0d0032;

    public static final int activity_course_detail = 0x7f0d0033;

    public static final int activity_course_list = 0x7f0d0034;

    public static final int activity_course_live = 0x7f0d0035;

    public static final int activity_destroy_account = 0x7f0d0036;

    public static final int activity_evaluate_list = 0x7f0d0037;

    public static final int activity_feedback = 0x7f0d0038;

    public static final int activity_find_password = 0x7f0d0039;

    public static final int activity_login = 0x7f0d003a;

    public static final int activity_main = 0x7f0d003b;

    public static final int activity_modify_bind_phone = 0x7f0d003c;

    public static final int activity_modify_nickname = 0x7f0d003d;

    public static final int activity_my_course_list = 0x7f0d003e;

    public static final int activity_order_detail = 0x7f0d003f;

    public static final int activity_order_list = 0x7f0d0040;

    public static final int activity_personal_info = 0x7f0d0041;

    public static final int activity_real_name_auth = 0x7f0d0042;

    public static final int activity_record_course_play = 0x7f0d0043;

    public static final int activity_scan_content = 0x7f0d0044;

    public static final int activity_scan_login_auth = 0x7f0d0045;

    public static final int activity_scan_qrcode = 0x7f0d0046;

    public static final int activity_set_password = 0x7f0d0047;

    public static final int activity_setting = 0x7f0d0048;

    public static final int activity_splash = 0x7f0d0049;

    public static final int activity_submit_course_order = 0x7f0d004a;

    public static final int activity_verify_identity = 0x7f0d004b;

    public static final int activity_video_player = 0x7f0d004c;

    public static final int activity_wallet = 0x7f0d004d;

    public static final int activity_wallet_recharge_record = 0x7f0d004e;

    public static final int activity_wallet_use_record = 0x7f0d004f;

    public static final int activity_web_view = 0x7f0d0050;

    public static final int fragment_course_home = 0x7f0d0079;

    public static final int fragment_me = 0x7f0d007a;

    public static final int fragment_study = 0x7f0d007b;

    public static final int item_course_detail_chapter = 0x7f0d007e;

    public static final int item_course_detail_evaluate = 0x7f0d007f;

    public static final int item_course_detail_image = 0x7f0d0080;

    public static final int item_course_home_course = 0x7f0d0081;

    public static final int item_course_home_group = 0x7f0d0082;

    public static final int item_course_order = 0x7f0d0083;

    public static final int item_course_timetable = 0x7f0d0084;

    public static final int item_live_course_chat_face_msg = 0x7f0d0085;

    public static final int item_live_course_chat_image_msg = 0x7f0d0086;

    public static final int item_live_course_chat_notice_msg = 0x7f0d0087;

    public static final int item_live_course_chat_text_msg = 0x7f0d0088;

    public static final int item_live_course_chat_unknow_msg = 0x7f0d0089;

    public static final int item_live_course_face = 0x7f0d008a;

    public static final int item_live_course_member = 0x7f0d008b;

    public static final int item_my_record_course = 0x7f0d008c;

    public static final int item_record_course_chapter = 0x7f0d008d;

    public static final int item_video_play_back = 0x7f0d008e;

    public static final int layout_chat_panel_face = 0x7f0d008f;

    public static final int layout_common_empty = 0x7f0d0090;

    public static final int layout_main_tab_bar = 0x7f0d0091;

    public static final int layout_timetable_empty = 0x7f0d0092;

    public static final int popup_common_confirm = 0x7f0d00f2;

    public static final int popup_common_warring = 0x7f0d00f3;

    public static final int popup_image_verify_code = 0x7f0d00f4;

    public static final int popup_invite_to_speak = 0x7f0d00f5;

    public static final int popup_join_course = 0x7f0d00f6;

    public static final int popup_permission_description = 0x7f0d00f7;

    public static final int popup_report_evaluate = 0x7f0d00f8;

    public static final int popup_soft_protocol = 0x7f0d00f9;

    public static final int popup_update_app = 0x7f0d00fa;

    public static final int select_pay_type_popup = 0x7f0d0116;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    private mipmap() {}
  }

  public static final class string {
    public static final int about_us = 0x7f130021;

    public static final int account = 0x7f130022;

    public static final int account_safety = 0x7f130023;

    public static final int agree = 0x7f13003f;

    public static final int agree_and_continue = 0x7f130040;

    public static final int alipay = 0x7f130041;

    public static final int app_name = 0x7f130043;

    public static final int auth_login = 0x7f130045;

    public static final int auth_login_cydeto_course_pc_client = 0x7f130046;

    public static final int balance = 0x7f130047;

    public static final int bind_phone_number = 0x7f130049;

    public static final int buy_now = 0x7f130056;

    public static final int camera = 0x7f13005e;

    public static final int cancel = 0x7f13005f;

    public static final int change_one = 0x7f130094;

    public static final int clear_cache = 0x7f130098;

    public static final int collect = 0x7f13009a;

    public static final int course_center = 0x7f1300ad;

    public static final int course_chapter = 0x7f1300ae;

    public static final int course_list = 0x7f1300af;

    public static final int current_day_no_course = 0x7f1300b0;

    public static final int destroy_account = 0x7f1300b3;

    public static final int destroy_account_1 = 0x7f1300b4;

    public static final int destroy_account_2 = 0x7f1300b5;

    public static final int destroy_account_3 = 0x7f1300b6;

    public static final int destroy_account_4 = 0x7f1300b7;

    public static final int destroy_account_5 = 0x7f1300b8;

    public static final int detail = 0x7f1300b9;

    public static final int display_live_network_status = 0x7f1300bb;

    public static final int double_click_exit = 0x7f1300bc;

    public static final int empty_hint = 0x7f1300bd;

    public static final int evaluate = 0x7f1300d1;

    public static final int feedback_content = 0x7f130109;

    public static final int find_new_version = 0x7f13010a;

    public static final int forget_password = 0x7f13010b;

    public static final int free = 0x7f13010c;

    public static final int get_verify_code = 0x7f13010e;

    public static final int help_feedback = 0x7f13010f;

    public static final int hint = 0x7f130111;

    public static final int icp_record_code = 0x7f130113;

    public static final int id_card_number = 0x7f130114;

    public static final int ignore_update = 0x7f130115;

    public static final int image_verify_code = 0x7f130117;

    public static final int invite_to_speak = 0x7f130118;

    public static final int invite_to_speak_hint = 0x7f130119;

    public static final int join_course = 0x7f13011b;

    public static final int live_chat_content_hint = 0x7f13011d;

    public static final int local_camera_mute = 0x7f13011e;

    public static final int login = 0x7f130120;

    public static final int login_password = 0x7f130121;

    public static final int login_view_timetable = 0x7f130122;

    public static final int logout = 0x7f130123;

    public static final int main_teacher = 0x7f130134;

    public static final int manual_update = 0x7f130135;

    public static final int me = 0x7f13014c;

    public static final int microphone = 0x7f130154;

    public static final int modify_nickname = 0x7f130155;

    public static final int modify_signature = 0x7f130156;

    public static final int more = 0x7f130158;

    public static final int my_course = 0x7f1301b0;

    public static final int my_self = 0x7f1301b1;

    public static final int my_wallet = 0x7f1301b2;

    public static final int name = 0x7f1301b3;

    public static final int next_step = 0x7f1301b4;

    public static final int nickname = 0x7f1301b5;

    public static final int not_agree = 0x7f1301b8;

    public static final int order_center = 0x7f1301b9;

    public static final int order_code = 0x7f1301ba;

    public static final int order_code_text = 0x7f1301bb;

    public static final int order_create_time = 0x7f1301bc;

    public static final int order_money = 0x7f1301bd;

    public static final int order_money_text = 0x7f1301be;

    public static final int order_remark = 0x7f1301bf;

    public static final int other_login_type = 0x7f1301c0;

    public static final int password_login = 0x7f1301c1;

    public static final int personal_info = 0x7f1301c7;

    public static final int phone_number = 0x7f1301c8;

    public static final int please_input_feedback_content_hint = 0x7f1301cd;

    public static final int please_input_image_verify_code = 0x7f1301ce;

    public static final int please_input_nickname = 0x7f1301cf;

    public static final int please_input_password_again_hint = 0x7f1301d0;

    public static final int please_input_password_hint = 0x7f1301d1;

    public static final int please_input_phone_number_hint = 0x7f1301d2;

    public static final int please_input_room_code_hint = 0x7f1301d3;

    public static final int please_input_signature_hint = 0x7f1301d4;

    public static final int please_input_verify_code = 0x7f1301d5;

    public static final int please_input_verify_code_hint = 0x7f1301d6;

    public static final int please_login_hint = 0x7f1301d7;

    public static final int please_login_hint_2 = 0x7f1301d8;

    public static final int privacy_protocol = 0x7f1301d9;

    public static final int real_name_auth = 0x7f130226;

    public static final int real_name_auth_complete = 0x7f130227;

    public static final int real_name_auth_now = 0x7f130228;

    public static final int recharge_record = 0x7f130229;

    public static final int recharge_wallet = 0x7f13022a;

    public static final int record_course = 0x7f13022b;

    public static final int refuse = 0x7f13022c;

    public static final int report = 0x7f13022e;

    public static final int save = 0x7f130230;

    public static final int scan_code = 0x7f130231;

    public static final int scan_content = 0x7f130232;

    public static final int search_course_hint = 0x7f130233;

    public static final int select_course = 0x7f130238;

    public static final int select_pay_type = 0x7f130239;

    public static final int send = 0x7f13023a;

    public static final int set_password = 0x7f13023b;

    public static final int setting = 0x7f13023c;

    public static final int signature = 0x7f13023f;

    public static final int skip = 0x7f130240;

    public static final int soft_protocol_login_content = 0x7f130241;

    public static final int soft_protocol_splash_content = 0x7f130242;

    public static final int stop_speak = 0x7f130256;

    public static final int store_update = 0x7f130257;

    public static final int study = 0x7f130259;

    public static final int submit = 0x7f13025a;

    public static final int submit_order = 0x7f13025b;

    public static final int teacher_label_text = 0x7f13025e;

    public static final int tips = 0x7f130260;

    public static final int unknown_message_type = 0x7f13026f;

    public static final int upload_id_card_hint = 0x7f130270;

    public static final int use_record = 0x7f130271;

    public static final int user_service_protocol = 0x7f130272;

    public static final int verify_code = 0x7f130273;

    public static final int verify_code_login = 0x7f130274;

    public static final int verify_identity = 0x7f130275;

    public static final int video_back_list = 0x7f130276;

    public static final int view_all_evaluate = 0x7f130277;

    public static final int warring = 0x7f130278;

    public static final int wechat = 0x7f130279;

    public static final int yes = 0x7f130281;

    private string() {}
  }

  public static final class style {
    public static final int AppStart = 0x7f14000c;

    public static final int AppTheme = 0x7f14000d;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f160000;

    private xml() {}
  }
}

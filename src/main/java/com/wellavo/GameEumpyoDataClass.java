/*
 * Mutable record holding start and end positions, time, stage, mnBakja and the flags mboolDraw and
 * mboolBreak; mnGunBanType and mnGunBanNum start at -1.
 */
package com.wellavo;

public class GameEumpyoDataClass {
    int mnGunBanType    = -1;
    int mnGunBanNum     = -1;
    int mnTime          = 0;
    int mnPosX          = 0;
    int mnPosY          = 0;
    int mnPosEndPosX    = 0;
    int mnPosEndPosY    = 0;
    boolean mboolDraw   = false;
    boolean mboolBreak  = false;
    int mnStage         = 0;
    int mnBakja         = 0;

    GameEumpyoDataClass() {
    }
}

package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Enumeration.eLockArea;
import com.cybero.uhf.G3Lib.Enumeration.eLockType;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The 6C tag calls of CLReader, through Tag6C, against the simulated reader: the match,
 * password and kill forms the console demo (MainClassTest) does not use. Its default tags:
 * antenna 1 EPC ...ABCDEF (no passwords), antenna 3 ...CD03 (user bank locked, access password
 * 11112222), antenna 4 ...CD04 (kill password 12345678).
 */
public class CLReaderTagTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void lockedBankNeedsTheAccessPassword() {
        String epc = "E20000001234567890ABCD03";
        // antenna 3 is mask 4
        assertEquals(5, Tag6C.WriteUserData(sim.connID, 4, "ABCD", 0));
        assertEquals(6, Tag6C.WriteUserData_MatchEPC(sim.connID, 4, "ABCD", 0, epc, 0, "99999999"));
        assertEquals(0, Tag6C.WriteUserData_MatchEPC(sim.connID, 4, "ABCD", 0, epc, 0, "11112222"));
        assertEquals(0, Tag6C.GetEPC_TID_UserData(sim.connID, 4, eReadType.Single, 0, 1));
        assertTrue(sim.WaitOver(1));
        assertEquals("ABCD", sim.tags.get(0)._UserData);
    }

    @Test
    public void epcWriteCountsItsWordsWithoutTheSpaces() {
        assertEquals(0, Tag6C.WriteEPC_MatchEPC(sim.connID, 1, "1234 5678", "E20000001234567890ABCDEF", 0));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 1, eReadType.Single));
        assertTrue(sim.WaitOver(1));
        assertEquals("12345678", sim.tags.get(0)._EPC);
    }

    @Test
    public void killNeedsTheKillPasswordAndSilencesTheTag() {
        // antenna 4 is mask 8
        assertEquals(6, Tag6C.Destroy(sim.connID, 8, "00000000"));
        assertEquals(0, Tag6C.Destroy_MatchEPC(sim.connID, 8, "12345678", "E20000001234567890ABCD04", 0));
        assertEquals(4, Tag6C.Destroy(sim.connID, 8, "12345678"));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 8, eReadType.Single));
        assertTrue(sim.WaitOver(1));
        assertTrue(sim.tags.isEmpty());
    }

    @Test
    public void lockMatchedByEpcAndKillMatchedByTidFindTheirTag() {
        assertEquals(0, Tag6C.Lock_MatchEPC(sim.connID, 1, eLockArea.UserData, eLockType.PermanentLock, "90ABCDEF", 4));
        assertEquals(5, Tag6C.WriteUserData(sim.connID, 1, "2222", 0));
        assertEquals(0, Tag6C.Destroy_MatchTID(sim.connID, 8, "12345678", "0000A004", 4));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 8, eReadType.Single));
        assertTrue(sim.WaitOver(1));
        assertTrue(sim.tags.isEmpty());
    }
}

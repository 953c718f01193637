package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Enumeration.eLockArea;
import com.cybero.uhf.G3Lib.Enumeration.eLockType;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The 6C tag calls of CLReader, through Tag6C as the console demo uses them, against the
 * simulated reader. Its default tags: antenna 1 EPC ...ABCDEF (no passwords), antenna 3 ...CD03
 * (user bank locked, access password 11112222), antenna 4 ...CD04 (kill password 12345678).
 */
public class CLReaderTagTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void readEpcWithTid() {
        assertEquals(0, Tag6C.GetEPC_TID(sim.connID, 1, eReadType.Single));
        assertTrue(sim.WaitOver(1, 2000));
        assertEquals(1, sim.tags.size());
        Tag_Model tag = sim.tags.get(0);
        assertEquals("6C", tag._TagType);
        assertEquals("E20000001234567890ABCDEF", tag._EPC);
        assertEquals("E2801105200074C60000A001", tag._TID);
        assertEquals(1, tag._ANT_NUM);
        assertEquals(1, tag._ANT1_COUNT);
        assertEquals(0, tag._Result);
        assertEquals(1, CLReader.HP_CONNECT.get(sim.connID).ProcessCount);
    }

    @Test
    public void continuousReadRunsUntilStop() throws InterruptedException {
        // antennas 1 and 2 (mask 3), user words 0-1 as well
        assertEquals(0, Tag6C.GetEPC_TID_UserData(sim.connID, 3, eReadType.Inventory, 0, 2));
        assertTrue(sim.WaitTags(6, 3000));
        assertEquals("00000000", sim.tags.get(0)._UserData);
        assertTrue(sim.overs.isEmpty());
        CLReader.Stop(sim.connID);
        assertTrue(sim.WaitOver(1, 2000));
        int count = sim.tags.size();
        Thread.sleep(400);
        assertEquals(count, sim.tags.size());
    }

    @Test
    public void writeEpcThenReadItBack() {
        assertEquals(0, CLReader._Tag6C.WriteEPC(sim.connID, 1, "1234"));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 1, eReadType.Single));
        assertTrue(sim.WaitOver(1, 2000));
        assertEquals("1234", sim.tags.get(0)._EPC);
    }

    @Test
    public void lockedBankNeedsTheAccessPassword() {
        String epc = "E20000001234567890ABCD03";
        // antenna 3 is mask 4
        assertEquals(5, Tag6C.WriteUserData(sim.connID, 4, "ABCD", 0));
        assertEquals(6, Tag6C.WriteUserData_MatchEPC(sim.connID, 4, "ABCD", 0, epc, 0, "99999999"));
        assertEquals(0, Tag6C.WriteUserData_MatchEPC(sim.connID, 4, "ABCD", 0, epc, 0, "11112222"));
        assertEquals(0, Tag6C.GetEPC_TID_UserData(sim.connID, 4, eReadType.Single, 0, 1));
        assertTrue(sim.WaitOver(1, 2000));
        assertEquals("ABCD", sim.tags.get(0)._UserData);
    }

    @Test
    public void permanentLockCannotBeUndone() {
        assertEquals(0, Tag6C.WriteUserData(sim.connID, 1, "1111", 0));
        assertEquals(0, Tag6C.Lock(sim.connID, 1, eLockArea.UserData, eLockType.PermanentLock));
        assertEquals(5, Tag6C.WriteUserData(sim.connID, 1, "2222", 0));
        assertEquals(5, Tag6C.Lock(sim.connID, 1, eLockArea.UserData, eLockType.Unlock));
    }

    @Test
    public void killNeedsTheKillPasswordAndSilencesTheTag() {
        // antenna 4 is mask 8
        assertEquals(6, Tag6C.Destroy(sim.connID, 8, "00000000"));
        assertEquals(0, Tag6C.Destroy_MatchEPC(sim.connID, 8, "12345678", "E20000001234567890ABCD04", 0));
        assertEquals(4, Tag6C.Destroy(sim.connID, 8, "12345678"));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 8, eReadType.Single));
        assertTrue(sim.WaitOver(1, 2000));
        assertTrue(sim.tags.isEmpty());
    }

    @Test
    public void lockMatchedByEpcAndKillMatchedByTidFindTheirTag() {
        assertEquals(0, Tag6C.Lock_MatchEPC(sim.connID, 1, eLockArea.UserData, eLockType.PermanentLock, "90ABCDEF", 4));
        assertEquals(5, Tag6C.WriteUserData(sim.connID, 1, "2222", 0));
        assertEquals(0, Tag6C.Destroy_MatchTID(sim.connID, 8, "12345678", "0000A004", 4));
        assertEquals(0, Tag6C.GetEPC(sim.connID, 8, eReadType.Single));
        assertTrue(sim.WaitOver(1, 2000));
        assertTrue(sim.tags.isEmpty());
    }

    @Test
    public void droppedConnectionReachesPortClosing() {
        sim.reader.Close();
        assertTrue(SimFixture.WaitFor(() -> sim.closings.contains(sim.connID), 2000));
        assertFalse(CLReader.HP_CONNECT.containsKey(sim.connID));
        assertTrue(CLReader.Read_EPC(sim.connID, "1|0").startsWith("-1"));
    }
}

/*
 * Reads a table stored in a binary buffer through its vtable: init records the table position and
 * locates the vtable, then slotOffset reads 16-bit field offsets from it, so init must run before
 * any lookup.
 */
package app.table;

import codec.DialogHelper;

import java.nio.ByteBuffer;

public class Table {  
  public ByteBuffer buffer;  
  public int offset;  
  public int vtableStart;  
  public int vtableLength;


    public Table() {
        // The shared DialogHelper is created only on the first construction.
        if(DialogHelper.shared == null )DialogHelper.shared = new DialogHelper();
    }

    // Offset stored in the given vtable slot, or 0 when the slot lies past the vtable.
    public final int slotOffset(int slot) {  
    int o = this.vtableLength;  
    return slot < o ? this.buffer.getShort(this.vtableStart + slot) : 0;  
  }  
  public final void init(int offset, ByteBuffer byteBuffer) {  
    this.buffer = byteBuffer;  
    if (byteBuffer != null) {  
      this.offset = offset;  
      // The int stored at the table position is subtracted to find the vtable; for example, a
      // table at 100 storing 12 gives a vtableStart of 88.
      offset -= byteBuffer.getInt(offset);  
      this.vtableStart = offset;  
      // The vtable's first short is its size in bytes, and that size bounds the slots slotOffset
      // may read.
      this.vtableLength = this.buffer.getShort(offset);  
      return;  
    }  
    // With no buffer every field is 0, so slotOffset returns 0 for any non-negative slot.
    this.offset = 0;  
    this.vtableStart = 0;  
    this.vtableLength = 0;  
  }  
}

/*
 * Ordered list of COSBase values backed by an ArrayList, with typed readers that fall back to a
 * default and a writer that serializes it as an array. Entries may be COSObject references;
 * getDirectObject and toFloatArray unwrap them, while get, getInt and getString return or test the
 * stored entry as is. writeTo emits each entry by its kind, separating items with spaces and a
 * line break after every tenth.
 */
package pdf.cos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import pdf.common.COSObjectable;
import pdf.writer.COSWriter;

public final class COSArray extends COSBase implements Iterable<COSBase>, ToggleableView {

    public final ArrayList objects = new ArrayList();

    public void addItem(COSBase object) {
        this.objects.add(object);
    }

    public COSBase get(int index) {
        return (COSBase)this.objects.get(index);
    }

    /**
     * An index at or past the end, or an entry that is not a COSNumber (including a reference to
     * one), returns ifNotFound.
     */
    public int getInt(int index, int ifNotFound) {
        if (index < this.objects.size()) {
            Object objectAt = this.objects.get(index);
            if (objectAt instanceof COSNumber) {
                return ((COSNumber)objectAt).intValue();
            }
        }
        return ifNotFound;
    }

    public String getString(int index, String def) {
        if (index < this.objects.size()) {
            Object objectAt = this.objects.get(index);
            if (objectAt instanceof COSString) {
                return ((COSString)objectAt).value;
            }
        }
        return def;
    }

    public void set(int index, COSBase object) {
        this.objects.set(index, object);
    }

    public COSBase removeAt(int index) {
        return (COSBase)this.objects.remove(index);
    }

    /**
     * Each slot is resolved through getDirectObject and anything that is not a number becomes
     * 0.0f, so [1, a name, 2.5] gives {1.0, 0.0, 2.5}, always the same length as the array.
     */
    public float[] toFloatArray() {
        int objectsSize = this.objects.size();
        float[] fArr = new float[objectsSize];
        for (int i = 0; i < objectsSize; i++) {
            COSBase directObject = getDirectObject(i);
            fArr[i] = directObject instanceof COSNumber ? ((COSNumber)directObject).floatValue() : 0.0f;
        }
        return fArr;
    }

    @Override
    public Iterator<COSBase> iterator() {
        return this.objects.iterator();
    }

    /**
     * Follows a single level of COSObject indirection and maps COSNull to Java null, so callers
     * test for null instead of COSNull.
     */
    public COSBase getDirectObject(int index) {
        COSBase base = (COSBase)this.objects.get(index);
        if (base instanceof COSObject) {
            base = ((COSObject)base).object;
        }
        return base instanceof COSNull ? null : base;
    }

    /**
     * Entries are appended as the same instances, so both arrays then hold them; a null argument
     * is ignored.
     */
    public void addAll(COSArray cosArray) {
        if (cosArray != null) {
            this.objects.addAll(cosArray.objects);
        }
    }

    public boolean remove(COSBase cosBase) {
        return this.objects.remove(cosBase);
    }

    /**
     * When no entry equals cosBase itself, the first COSObject whose target equals it is removed
     * instead; the result tells whether anything was removed.
     */
    public boolean removeItem(COSBase cosBase) {
        boolean remove = this.objects.remove(cosBase);
        if (!remove) {
            for (int i = 0; i < this.objects.size(); i++) {
                COSBase object = get(i);
                if ((object instanceof COSObject) && ((COSObject)object).object.equals(cosBase)) {
                    return this.objects.remove(object);
                }
            }
        }
        return remove;
    }

    public void addObject(COSObjectable object) {
        this.objects.add(object.getCOSObject());
    }

    @Override
    public String toString() {
        return "COSArray{" + this.objects + "}";
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public Object writeTo(COSWriter cosWriter) throws IOException {
        cosWriter.output.write(COSWriter.ARRAY_START);

        Iterator<COSBase> iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            COSBase next = iterator.next();
            if (next instanceof COSDictionary) {
                COSDictionary cosDictionary = (COSDictionary) next;

                // A direct dictionary is written inline; an indirect one goes through beginObject
                // and endObject.
                if (next.direct) {
                    cosWriter.writeDirectDictionary(cosDictionary);
                } else {
                    cosWriter.beginObject(next);
                    cosWriter.endObject(next);
                }
            } else if (next instanceof COSObject) {
                COSObject cosObject = (COSObject) next;
                // 플래그가 켜져 있거나 대상이 사전이거나 null이면 참조로 쓰고, 아니면 대상을 직접 씀
                if (cosWriter.embedDirect || cosObject.object instanceof COSDictionary || cosObject.object == null) {
                    cosWriter.beginObject(next);
                    cosWriter.endObject(next);
                } else {
                    cosObject.object.writeTo(cosWriter);
                }
            } else {
                if (next== null) {
                    cosWriter.output.write(COSNull.NULL_BYTES);
                } else {
                    // COSBase 인스턴스의 writeTo를 호출하여 해당 객체가 스스로를 직렬화하도록 함
                    next.writeTo(cosWriter);
                }
            }

            i++;
            // No separator follows the last entry; with 12 entries, entries 2 to 10 are each
            // preceded by a space, 11 by a line break, and 12 by a space.
            if (iterator.hasNext()) {
                // 10개마다 줄바꿈, 그 사이는 공백
                if (i % 10 == 0) {
                    cosWriter.output.newLine();
                } else {
                    cosWriter.output.write(COSWriter.SPACE);
                }
            }
        }
        cosWriter.output.write(COSWriter.ARRAY_END);
        cosWriter.output.newLine();
        return null;
    }

}

#!/usr/bin/env python3
# Swaps resource type ids 1 and 4 of package 0x7f in an aapt-built package (.ap_), in place, byte for byte.
# Debian's aapt always makes attr type 1 (0x7f01....); the first commit's code names attributes at 0x7f04....
# (type 4, animator in this build). Swapped: in resources.arsc, the package's type-name pool (offsets of
# entries 0 and 3), each typeSpec/type chunk's id, every reference/attribute Res_value, each bag's parent and
# map names; in every binary XML, the resource map and each attribute's and CDATA's typed value.
# Each zip entry keeps its compression. Usage: swap_attr_type.py resources.ap_
import struct, sys, zipfile

A, B = 1, 4          # type ids swapped
REF_TYPES = (1, 2, 7, 8)  # Res_value TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE


def swap_id(v):
    t = (v >> 16) & 0xff
    if v >> 24 == 0x7f and t in (A, B):
        return (v & 0xff00ffff) | ((B if t == A else A) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, typ, hsize, size
        start += size


def fix_type_chunk(buf, c, hsize):
    count, entries_start = struct.unpack_from('<II', buf, c + 12)
    for i in range(count):
        eo = struct.unpack_from('<I', buf, c + hsize + 4 * i)[0]
        if eo == 0xffffffff:
            continue
        e = c + entries_start + eo
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 1:  # complex entry (bag): parent, count, then maps of (name, Res_value)
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_arsc(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for p, typ, phs, psize in chunks(buf, hsize, size):
        if typ != 0x0200 or struct.unpack_from('<I', buf, p + 8)[0] != 0x7f:
            continue
        ts = p + struct.unpack_from('<I', buf, p + 268)[0]  # type-name string pool
        o0, o3 = ts + 28 + 4 * (A - 1), ts + 28 + 4 * (B - 1)
        buf[o0:o0 + 4], buf[o3:o3 + 4] = buf[o3:o3 + 4], buf[o0:o0 + 4]
        for c, ctyp, chs, _ in chunks(buf, p + phs, p + psize):
            if ctyp in (0x0201, 0x0202):  # type, typeSpec
                if buf[c + 8] in (A, B):
                    buf[c + 8] = B if buf[c + 8] == A else A
                if ctyp == 0x0201:
                    fix_type_chunk(buf, c, chs)


def fix_xml(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for c, typ, chs, csize in chunks(buf, hsize, size):
        if typ == 0x0180:  # resource map: ids of the attribute names
            for o in range(c + chs, c + csize, 4):
                fix_u32(buf, o)
        elif typ == 0x0102:  # start element: attrExt after the 16-byte node header
            a_start, a_size, a_count = struct.unpack_from('<HHH', buf, c + 16 + 8)
            for i in range(a_count):
                fix_value(buf, c + 16 + a_start + i * a_size + 12)
        elif typ == 0x0104:  # CDATA: data ref, then its typed value
            fix_value(buf, c + 16 + 4)


def main(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in entries:
            buf = bytearray(data)
            if info.filename == 'resources.arsc':
                fix_arsc(buf)
            elif buf[:4] == b'\x03\x00\x08\x00':  # binary XML
                fix_xml(buf)
            z.writestr(info, bytes(buf), compress_type=info.compress_type)


if __name__ == '__main__':
    main(sys.argv[1])

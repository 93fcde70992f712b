#!/usr/bin/env python3
"""During a merge with a conflict in README.md's left-out list: writes the merged list into README.md.

A file stays left out when every side that has it leaves it out; the reason kept is the most specific one.
Usage (from the repo root, while merging): python3 tools/merge_left_out.py [OTHER_REV]   (default MERGE_HEAD)
"""
import re, subprocess, sys

PREFIX = "src/main/java/"
DEFAULT = "not brought into the build yet"


def git(*a):
    return subprocess.run(["git", *a], capture_output=True, text=True, check=True).stdout


def entries(readme):
    block = readme.split("<!-- left-out:begin -->")[1].split("<!-- left-out:end -->")[0]
    return [(m.group(1), m.group(2).strip()) for m in re.finditer(r"^- `([^`]+)` — (.*)$", block, re.M)]


def files(rev):
    return {p[len(PREFIX):] for p in git("ls-tree", "-r", "--name-only", rev, PREFIX).split("\n") if p}


def covered(entry, tree):
    return [f for f in tree if f == entry or (entry.endswith("/") and f.startswith(entry))]


def side(rev):
    tree, out = files(rev), {}
    for entry, reason in entries(git("show", rev + ":README.md")):
        for f in covered(entry, tree):
            out[f] = reason
    return tree, out


def main():
    other = sys.argv[1] if len(sys.argv) > 1 else "MERGE_HEAD"
    sides = [side("HEAD"), side(other)]
    merged_tree = {p[len(PREFIX):] for p in git("ls-files", PREFIX).split("\n") if p}
    left = {}
    for f in merged_tree:
        verdicts = [lo.get(f) for tree, lo in sides if f in tree]
        if verdicts and all(v is not None for v in verdicts):
            specific = [v for v in verdicts if v != DEFAULT]
            left[f] = specific[0] if specific else DEFAULT
    # Folder entries of either side come back whole where all their files are still left out for one reason.
    candidates = {e for rev in ("HEAD", other) for e, _ in entries(git("show", rev + ":README.md"))}
    out, done = [], set()
    for e in sorted(candidates, key=lambda e: (e.count("/"), e)):
        fs = covered(e, merged_tree)
        if e.endswith("/") and fs and all(f in left for f in fs) and len({left[f] for f in fs}) == 1 \
                and not any(f in done for f in fs):
            out.append((e, left[fs[0]]))
            done.update(fs)
    for f in sorted(left):
        if f not in done:
            out.append((f, left[f]))
    out.sort()
    text = open("README.md").read()
    head, rest = text.split("<!-- left-out:begin -->", 1)
    rest = rest.split("<!-- left-out:end -->", 1)[1]
    rest = re.sub(r"^(<<<<<<<|=======|>>>>>>>).*\n", "", rest, flags=re.M)
    head = re.sub(r"^(<<<<<<<|=======|>>>>>>>).*\n", "", head, flags=re.M)
    block = "".join("- `%s` — %s\n" % (e, r) for e, r in out)
    open("README.md", "w").write(head + "<!-- left-out:begin -->\n" + block + "<!-- left-out:end -->" + rest)


if __name__ == "__main__":
    main()

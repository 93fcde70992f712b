#!/usr/bin/env python3
"""usage: python3 tools/bring_in.py path... : remove these src/main/java paths from README's left-out list (splitting folders)."""
import os, re, sys
import subprocess
ROOT=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip(); SRC=ROOT+'/src/main/java'
text=open(ROOT+'/README.md').read()
head,rest=text.split('<!-- left-out:begin -->\n'); block,tail=rest.split('<!-- left-out:end -->')
items=[]
for line in block.splitlines():
    m=re.match(r'- `([^`]+)` — (.*)',line)
    if m: items.append([m.group(1),m.group(2)])
def split(entry, reason, target):
    # entry is a folder containing target: replace entry by its children
    out=[]
    d=SRC+'/'+entry
    for c in sorted(os.listdir(d)):
        p=entry+c+('/' if os.path.isdir(d+'/'+c) else '')
        out.append([p,reason])
    return out
for target in sys.argv[1:]:
    target=target.replace('src/main/java/','')
    changed=True
    while changed:
        changed=False
        for i,(e,r) in enumerate(items):
            if e==target or (target.endswith('/') and e.startswith(target)):
                del items[i]; changed=True; break
            if e.endswith('/') and target.startswith(e):
                items[i:i+1]=split(e,r,target); changed=True; break
items.sort()
block='\n'.join(f'- `{e}` — {r}' for e,r in items)+'\n'
open(ROOT+'/README.md','w').write(head+'<!-- left-out:begin -->\n'+block+'<!-- left-out:end -->'+tail)
